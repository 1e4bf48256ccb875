/*
 * Builds a new Component on every create() call from the seven dependencies held by the parent
 * module. Fields are read fresh each time, so a later change to the parent is picked up.
 * Constructor order differs from read order: the four executors come first, then both listeners,
 * then the pool.
 */
package com.valmenex;

public final class ComponentFactory implements Factory {
    public final ComponentModule parent;

    public ComponentFactory(ComponentModule componentModule) {
        this.parent = componentModule;
    }

    @Override
    public final Object create() {
        ComponentExecutor firstExecutor = this.parent.firstExecutor;
        ComponentListener listener = this.parent.listener;
        ResourceListener resourceListener = this.parent.resourceListener;
        ComponentExecutor secondExecutor = this.parent.secondExecutor;
        ComponentExecutor thirdExecutor = this.parent.thirdExecutor;
        ComponentExecutor fourthExecutor = this.parent.fourthExecutor;
        ComponentPool pool = this.parent.pool;
        return new Component(firstExecutor, secondExecutor, thirdExecutor, fourthExecutor, listener, resourceListener, pool);
    }
}
