/*
 * Identifies an EPS document: empty when new, a fresh random id from create().
 */
package com.imaging.core.internal.system.runtime.util;

import java.util.UUID;

public final class EpsBuilder {
    private final UUID id;

    public EpsBuilder() {
        this(new UUID(0L, 0L));
    }

    private EpsBuilder(UUID id) {
        this.id = id;
    }

    public static EpsBuilder create() {
        return new EpsBuilder(UUID.randomUUID());
    }

    public EpsBuilder copy() {
        return new EpsBuilder(id);
    }

    @Override
    public String toString() {
        return id.toString();
    }
}
