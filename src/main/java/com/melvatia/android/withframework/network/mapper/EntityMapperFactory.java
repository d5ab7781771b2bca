package com.melvatia.android.withframework.network.mapper;

public final class EntityMapperFactory implements b.a.b_2 {

    /**
     * Shared instance, but each b() or create() call returns a new EntityMapper.
     */
    private static final EntityMapperFactory INSTANCE = new EntityMapperFactory();

    @Override
    public Object b() {
        return create();
    }

    public EntityMapper create() {
        return new EntityMapper();
    }

    public static b.a.b_2<EntityMapper> factory() {
        return INSTANCE;
    }
}
