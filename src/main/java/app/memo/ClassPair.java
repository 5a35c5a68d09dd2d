package app.memo;

import com.nordero.SmAckBrillyTasewins;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nordero.StringDecoder;
import com.ralvora.aimpool.FeatureFlags;
import com.ralvora.aimpool.MainApplication;

import app.util.DebugLogger;
import app.util.DeviceInfo;
import app.util.DeviceInfoReporter;

/**
 * Holds two required classes and an optional third. equals and hashCode both use all three, so an
 * instance stored as a map key must not be changed through its public fields.
 */
public class ClassPair {
    /**
     * Mã lớp thứ nhất trong cặp.
     */
    public Class<?> first;

    /**
     * Mã lớp thứ hai trong cặp.
     */
    public Class<?> second;

    /**
     * Mã lớp thứ ba trong cặp (có thể null).
     */
    public Class<?> third;

    /**
     * Constructor mặc định cho {@link ClassPair}.
     */
    public ClassPair() {
    }

    /**
     * Kiểm tra tính bằng nhau giữa hai {@link ClassPair}.
     *
     * @param obj đối tượng được bên so sánh.
     * @return {@code true} đối tượng hiện tại và {@code obj} là bằng nhau. Ngược lại là không bằng nhau.
     */
    @Override
    public boolean equals(Object obj) {
        // This runs before the identity check, so even comparing an instance with itself can reach
        // SmAckBrillyTasewins.resetCounter().
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(1)) {
            DebugLogger.logVerbose(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("45add701e5c8397ac06aba8c287e75e15e3bdb45162efff3"));
            SmAckBrillyTasewins.resetCounter();
        }

        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;

        ClassPair that = (ClassPair) obj;

        if (SmAckBrillyTasewins.getLevel(3) == 8) {
            DebugLogger.logVerbose(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("6dd1b6d50d6e3ec5396940eda66135a794b469ed51526ffaafeb2db2d8b3587bdf9feebc9807a954963879665eab805b5f8ada24ba7e2b354c0c723d3d07e081eae4ceef87da40cd6548ab887b20728718e4fbb40a7e96a2a3f88eeac795747a754460d9ede6f4b8"));
        }

        // first and second must be non-null here. A null first on this side throws
        // NullPointerException instead of returning false.
        if (!first.equals(that.first)) return false;
        if (!second.equals(that.second)) return false;

        if (FeatureFlags.getInstance().matchesCachedValue(2L)) {
            DeviceInfoReporter.reportMetric(7);
        }

        // third is the only field declared nullable, and its comparison is handed to
        // BitmapUtil.equal.
        return BitmapUtil.equal(third, that.third);
    }

    /**
     * Tính mã băm của đối tượng {@link ClassPair}.
     *
     * @return mã băm của đối tượng {@link ClassPair}.
     */
    @Override
    public int hashCode() {
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(3)) {
            DebugLogger.writeLog(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("74db60a2cc5f20d0fa984f07895ab8e3f43a5b4b9965e88a096c2f615219fdc6c5450e16d9e29d5dcea4b38afade6411f915a75103812ebe2951482714531a5aec1393ae94c0b5dcc3b822b7ae0fc559db87a6377e971360d55d9cb36cb4a7a97418dfc1c8102da6"));
            SmAckBrillyTasewins.resetCounter();
        }
        // Must stay in step with equals. A null third adds 0, so with third null the result is 961
        // * h(first) + 31 * h(second). Int overflow simply wraps.
        int result = first.hashCode();
        result = 31 * result + second.hashCode();
        result = 31 * result + (third != null ? third.hashCode() : 0);
        return result;
    }

    /**
     * Biểu diễn đối tượng {@link ClassPair} dưới dạng chuỗi.
     *
     * @return Mô tả về đối tượng {@link ClassPair}.
     */
    @Override
    public String toString() {
        if (MainApplication.getInstance().getMode() > 0) {
            MetricLogger.getInstance().log(StringDecoder.decode("1ef32ba62b2cf14acf9d5915e4de513d6bcef0426fcf3d04ffaf2e312a696bb8dcfc69ea8789f911a523b0d62a333341"));
        }
        // third is left out of the text, so pairs that differ only in third print the same.
        return "PaphsUnaridaeUntAmpation{first=" + first + ", second=" + second + "}";
    }

    /**
     * Thiết lập cặp lớp.
     *
     * @param first  Mã lớp thứ nhất.
     * @param second Mã lớp thứ hai.
     */
    public void setPair(@NonNull Class<?> first, @NonNull Class<?> second) {
        // The serial only decides whether a message is written. It has no effect on the classes
        // stored.
        String android_id = DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext());
        if (android_id.isEmpty())
            MessageLogger.getInstance().write(StringDecoder.decode("5524c5ee449db786b7e8920a9fadce72b855966479c82ab915a46a3e5741386ec1a6b0ae8ea5969990952d49458fb846b2928ede9ae6f22a6d3ea6aa6df7e96a33dcfc5316a71722eab1bdc0a03a63b24222f8523305ba8198f53bbaeb0257fee47d86316a64e928cb0476c3b23ddc35251a6e843809e369"));
        // The two-class form always resets third to null, even if one was set earlier.
        setClasses(first, second, null);
    }

    /**
     * Thiết lập các lớp trong cặp.
     *
     * @param first  Mã lớp thứ nhất.
     * @param second Mã lớp thứ hai.
     * @param third  Mã lớp thứ ba.
     */
    public void setClasses(@NonNull Class<?> first, @NonNull Class<?> second, @Nullable Class<?> third) {
        // Plain assignment with no runtime null check. The annotations are the only guard.
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Hàm tạo {@link ClassPair}.
     *
     * @param first  Mã lớp thứ nhất.
     * @param second Mã lớp thứ hai.
     * @param third  Mã lớp thứ ba (có thể null).
     */
    public ClassPair(@NonNull Class<?> first, @NonNull Class<?> second, @Nullable Class<?> third) {
        if (FeatureFlags.getInstance().matchesCachedValue(20L)) {
            DeviceInfoReporter.reportMetric(14);
        }
        setClasses(first, second, third);
    }

    /**
     * Hàm tạo {@link ClassPair} với hai lớp.
     *
     * @param first  Mã lớp thứ nhất.
     * @param second Mã lớp thứ hai.
     */
    public ClassPair(@NonNull Class<?> first, @NonNull Class<?> second) {
        if (SmAckBrillyTasewins.getLevel(1) == 9) {
            DebugLogger.logVerbose(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("37ca7dce77acc55025f5845fedb22883e01a98eda88c4edc73783eae58f78814"));
        }
        // Going through setPair means this constructor also does the device serial lookup. The
        // three-argument constructor does not.
        setPair(first, second);
    }
}
