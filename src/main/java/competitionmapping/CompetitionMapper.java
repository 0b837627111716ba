package competitionmapping;

/**
 * The competition mapper: its details, stage, list and result parts. The competition gateway holds
 * it beside its API and cache (FeatureComponent2.createApiService); the stage answers are mapped
 * where they are read, in competition3.GetCompetitionStageLambda.
 */
public final class CompetitionMapper {
    public final competitionmappers.CompetitionDetailsMapper detailsMapper;
    public final competitionmappers.CompetitionStageMapper stageMapper;
    public final competitionmappers.CompetitionListMapper listMapper;
    public final competitionmappers.CompetitionResultMapper resultMapper;

    public CompetitionMapper(competitionmappers.CompetitionDetailsMapper detailsMapper, competitionmappers.CompetitionStageMapper stageMapper, competitionmappers.CompetitionListMapper listMapper, competitionmappers.CompetitionResultMapper resultMapper) {
        this.detailsMapper = detailsMapper;
        this.stageMapper = stageMapper;
        this.listMapper = listMapper;
        this.resultMapper = resultMapper;
    }
}
