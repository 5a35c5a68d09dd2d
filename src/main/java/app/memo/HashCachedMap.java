package app.memo;

import app.boot.AuditLogger;

import com.nordero.SmAckBrillyTasewins;

import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;

import com.ralvora.aimpool.MainApplication;
import com.nordero.StringDecoder;

import app.util.DebugLogger;
import app.util.DeviceInfo;

/**
 * A map implementation that caches the result of {@link #hashCode()}.
 *
 * @param <K> key type
 * @param <V> value type
 */
public final class HashCachedMap<K, V> extends ArrayMap<K, V> {


    /**
     * @return lazily-cached hash code value,
     * or the result of ({@code super.hashCode()}
     */
    @Override
    public int hashCode() {
        if ((MainApplication.getInstance().getAttempts() & 0x20) != 0) {
            AuditLogger.getInstance().log(StringDecoder.decode("29fd1aa44da2be21cf7e3989328451e5dfc8dac9939cd527472375db0f6b15cca08647a35fec86b09f12c0c7845b68de41fa35e3d408fe88372b73b7a9d10ae2c77bdb8acc4a0cb8b3b47eb51fb81df66c7f6a45817df2fa48467c872ee0d1d7033d9ffd2fe103f62613b43983daa159c9d18ae0698e049f"));
        }

        // 0 doubles as "not yet computed". A map whose real hash is 0 is recomputed on every call,
        // with the same result.
        if (cachedHash == 0) {
            cachedHash = super.hashCode();
        }
        return cachedHash;
    }

    /**
     * Every mutator must zero this before changing contents. Otherwise hashCode() would return a
     * value for the old contents.
     */
    public int cachedHash;

    /**
     * {@inheritDoc AbstractMap#put}
     * Also resets the cache for the hash value.
     */
    @Override
    public V put(K key, V value) {
        if (MainApplication.getInstance().getMode() > 0) {
            DebugLog.getInstance().log(StringDecoder.decode("5a149fac389bdd0854cb93b983ca7a6a97acdbec07084ca699d8db56fe4503e44e1d9cc8f679fc65cdde877773c4dc1f66f1953c65bba5d496f3ab23059d318993b4a16ec60342b25f987cb688529745"));
        }
        // Cleared before the mutation. If super.put throws, the only cost is one recomputation.
        cachedHash = 0;

        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(2)) {
            DebugLogger.writeLog(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"),
                    StringDecoder.decode("6ad230a6c603aace44c4d6cba0fcb6235dea4aef80e507e0b7b00a241f277aa9"));
            SmAckBrillyTasewins.resetCounter();
        }
        return super.put(key, value);
    }

    /**
     * {@inheritDoc AbstractMap#putAll}
     * Also resets the cache for the hash value.
     */
    @Override
    public void putAll(SimpleArrayMap<? extends K, ? extends V> map) {
        if (SmAckBrillyTasewins.getLevel(4) == 1) {
            DebugLogger.logVerbose(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"),
                    StringDecoder.decode("313e303c766e496987789d6d966694f4b89744f39621cec91668bbdd93be8299a0b1f64174eeebfaf7bde0d8625326d7a57376b1aa9c14393b3b24465b775556cfce22856a6f98a1ef724a534bed4e908c9b5a113c6fd8bff3e59605921e2ad8ac3b98354895be95e690c229e0a432e0"));
        }
        // putAll may add many entries, so the cache is dropped once up front.
        cachedHash = 0;
        super.putAll(map);
    }

    /**
     * Replaces the value at the given index.
     * Also resets the cache for the hash value.
     */
    @Override
    public V setValueAt(int index, V value) {
        if (SmAckBrillyTasewins.getLevel(0) == 2) {
            DebugLogger.writeLog(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"),
                    StringDecoder.decode("4f8a64faf2bbcb612c3dabbd7fe4c9ad5343c0f5c31cb29dbaeb365336a93614af7a70a97c83e57c65cff617b9e5bf0ab4487add6316553b04e664d9d47addd6e7ca8988bf7140b67ab29e8e472dd588e2774b0e1a752beca513b78c7e2a9a590491eb5b0f3e17d0"));
        }
        // Replacing a value changes the hash even though the key set stays the same.
        cachedHash = 0;
        return super.setValueAt(index, value);
    }

    /**
     * {@inheritDoc AbstractMap#remove}
     * Also resets the cache for the hash value.
     */
    @Override
    public V removeAt(int key) {
        if (DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()) {
            MetricLogger.getInstance().log(StringDecoder.decode("7943a22b4b619149120cdb77c7b9eb2cf443884388f6fce275fb372ad6335f3b9b6ea68df4728464b272386b807ecc73d9f6657fd79bd6551248734dd632b822fb234bed7e7a304e7a1e716a9d9e170655bef5c1c31b132c713b2cf39e3a303f72ee21a301d1480cd6ccfb2838ea295453fd8b6fb1ce344777a304f1818cbf5a"));
        }
        // Cleared before removal, in the same way as put.
        cachedHash = 0;
        return super.removeAt(key);
    }

    /**
     * {@inheritDoc AbstractMap#clear}
     * Also resets the cache for the hash value.
     */
    @Override
    public void clear() {
        if ((MainApplication.getInstance().getAttempts() & 0x80) != 0) {
            SimpleLogger.getInstance().log(
                    StringDecoder.decode("5eb05c52b2923b0851826dcfae9df1e668dbbf2298aa559a8126f4dbd2d623af6f317f0e40605023748ca62c04e38679c43710cc3f84832007c212c0fb34c2a3ff9c6105dfd48d41b29cf7a48d6ab032b67f32b2608ada9fa98b00ba6a48a56b074924918c78b19b"));
        }
        // After clearing, the next hashCode() recomputes from the empty map.
        cachedHash = 0;
        super.clear();
    }


}
