package competitionmappers;

/**
 * The competition stage part of the competition mapper. The competition gateway holds it beside
 * its API and cache (FeatureComponent2.createApiService); the stage answers are mapped where they
 * are read, in competition3.GetCompetitionStageLambda.
 */
public final class CompetitionStageMapper {}
