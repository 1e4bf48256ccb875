/*
 * A scoped factory that builds each ContextResource from the owner's ctx, which it reads when
 * create runs rather than at construction.
 */
package com.valmenex;

public final class ContextScopedFactory extends ScopedFactory
{
    final ContextOwner this$0;
    
    public ContextScopedFactory(final ContextOwner owner) {
        super(owner, false, 1, null);
        this.this$0 = owner;
    }
    
    @Override
    public ContextResource create() {
        return new ContextResource(this.this$0.ctx);
    }
}
