/*
 * A Kotlin property reference that reads RegistrationState.stage, which is null until a stage is
 * set; INSTANCE is the one shared reference.
 */
package app.registration;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class StageProperty extends PropertyReference1Impl {

    public static final StageProperty INSTANCE = new StageProperty(RegistrationState.class, "stage", "getStage()Lru/selvotec/feature_competition/domain/model/CompetitionRegistrationStageModel;");

    public StageProperty(Class cls, String str, String str2) {
        super(cls, str, str2, 0);
    }

    @Override
    public final Object get(Object obj) {
        return ((RegistrationState) obj).stage;
    }
}
