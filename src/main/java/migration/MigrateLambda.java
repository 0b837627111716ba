package migration;

import bg.e_2;
import datamigration.Migrator;
import dg.i_2;
import app.function.c_2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import xf.p_2;
import app.coroutines2.d0_2;

/**
 * Two-argument suspend block that runs the migrator once; each invoke builds a fresh copy through
 * create, so the block can be reused.
 */
public final class MigrateLambda extends i_2 implements c_2 {
    public final Migrator $migrator;

    public MigrateLambda(Migrator migrator, e_2 completion) {
        super(2, completion);
        this.$migrator = migrator;
    }

    @Override
    public final e_2 create(Object obj, e_2 completion) {
        return new MigrateLambda(this.$migrator, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((MigrateLambda) create((d0_2) obj, (e_2) obj2)).invokeSuspend(p_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.c_2.Y(obj);
        // The block does not suspend and returns the unit value once migrate returns.
        this.$migrator.migrate();
        return p_2.a;
    }
}
