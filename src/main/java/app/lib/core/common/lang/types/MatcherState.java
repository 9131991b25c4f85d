/*
 * Key of a token handler kind: one per handler class, equal for equal classes.
 */
package app.lib.core.common.lang.types;

public final class MatcherState {
    private final Class<?> type;

    public MatcherState(Class<?> type) {
        this.type = type;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof MatcherState && ((MatcherState) o).type == type;
    }

    @Override
    public int hashCode() {
        return type.hashCode();
    }
}
