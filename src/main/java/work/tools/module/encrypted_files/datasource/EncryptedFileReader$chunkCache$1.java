/*
 * Holds byte arrays keyed by Integer as a bounded least-recently-used cache. The map runs in
 * access order, so each read moves an entry to the end, and removeEldestEntry drops the front
 * entry once an insert pushes the size over capacity. Overrides that take Object check the runtime
 * type first and forward to typed overloads, which call the LinkedHashMap implementation.
 */
package work.tools.module.encrypted_files.datasource;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class EncryptedFileReader$chunkCache$1 extends LinkedHashMap<Integer, byte[]> {
    EncryptedFileReader outer;
    private final int capacity;

    /**
     * capacity is the initial table size and also the most entries kept; beyond it the least
     * recently read chunk is evicted.
     */
    public EncryptedFileReader$chunkCache$1(EncryptedFileReader reader, int capacity) {
        // The true flag selects access order over insertion order. Without it the cache would
        // evict the oldest-inserted chunk even when that chunk is read constantly.
        super(capacity, 0.75F, true);
        this.capacity = capacity;
    }

    public byte[] get(Integer key) {
        return (byte[]) super.get(key);
    }

    public Set<Integer> getKeys() {
        return super.keySet();
    }

    public int getSize() {
        return super.size();
    }

    public Collection<byte[]> getValues() {
        return super.values();
    }

    @Override
    public boolean removeEldestEntry(Map.Entry<Integer, byte[]> eldest) {
        // LinkedHashMap calls this after each insert. With capacity 3, adding a fourth chunk makes
        // the size 4 > 3, so the entry read least recently is removed and the size returns to 3. A
        // capacity of 0 leaves the map empty after every put, and a negative one makes the
        // constructor throw.
        return size() > capacity;
    }

    @Override
    public final boolean containsKey(Object key) {
        // A key of any other type, including null, returns false without reaching the map.
        return key instanceof Integer ? this.containsKey((Integer) key) : false;
    }

    @Override
    public final byte[] get(Object key) {
        return key instanceof Integer ? this.get((Integer) key) : null;
    }

    @Override
    public final byte[] getOrDefault(Object key, byte[] defaultValue) {
        return key instanceof Integer ? this.getOrDefault((Integer) key, defaultValue) : defaultValue;
    }

    @Override
    public final byte[] remove(Object key) {
        return key instanceof Integer ? this.remove((Integer) key) : null;
    }

    /**
     * Unlike containsKey, this and get count as reads in access order and move the found entry to
     * the end.
     */
    public byte[] getOrDefault(Integer key, byte[] defaultValue) {
        return (byte[]) super.getOrDefault(key, defaultValue);
    }

    public Set<Map.Entry<Integer, byte[]>> getEntries() {
        return super.entrySet();
    }

    public boolean remove(Integer key, byte[] value) {
        return super.remove(key, value);
    }

    public byte[] remove(Integer key) {
        return (byte[]) super.remove(key);
    }

    public boolean containsKey(Integer key) {
        return super.containsKey(key);
    }

    public boolean containsValue(byte[] value) {
        return super.containsValue(value);
    }

    @Override
    public final boolean containsValue(Object value) {
        // Arrays are compared by reference, so an array with equal bytes but a different identity
        // is not found.
        return value instanceof byte[] ? this.containsValue((byte[]) value) : false;
    }

    @Override
    public final Set<Map.Entry<Integer, byte[]>> entrySet() {
        return getEntries();
    }

    @Override
    public final Set<Integer> keySet() {
        return getKeys();
    }

    @Override
    public final boolean remove(Object key, Object value) {
        if (!(key instanceof Integer)) {
            return false;
        }
        if (!(value instanceof byte[])) {
            return false;
        }
        return this.remove((Integer) key, (byte[]) value);
    }

    @Override
    public final int size() {
        return getSize();
    }

    @Override
    public final Collection<byte[]> values() {
        return getValues();
    }
}
