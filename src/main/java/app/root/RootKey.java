/*
 * Key whose value and string form are both the fixed "_root_". Every instance equals every other
 * and all share one fixed hash code, so any two RootKey objects act as the same key in hash maps
 * and sets.
 */
package app.root;

public final class RootKey implements KeyedValue {

    @Override
    public final String getValue() {
        return "_root_";
    }

    @Override
    public final int hashCode() {
        return -1466499394;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj instanceof RootKey) {
            return true;
        }

        return false;
    }

    @Override
    public final String toString() {
        return "_root_";
    }
}
