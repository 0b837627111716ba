/*
 * Callable that runs the wrapped ServiceLocator's load when TaskRegistry executes it, and returns
 * load's result for either value of type.
 */
package app.scan;

import java.util.concurrent.Callable;

import app.core.ServiceLocator;

public final class ModuleTask implements Callable {
    public final int type;

    public final ServiceLocator owner;

    public ModuleTask(ServiceLocator serviceLocator, int type) {
        this.type=type;
        this.owner=serviceLocator;
    }

    @Override
    public final Object call() {
        switch(type){
            case 0:
                return this.owner.load();
            default:
                return this.owner.load();
        }
    }
}
