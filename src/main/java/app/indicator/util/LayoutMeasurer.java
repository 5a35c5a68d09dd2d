/*
 * Computes pixel offsets for a row of indicator dots from a DeviceSettings object and maps touch
 * coordinates back to a dot index. getPosition always starts from getStartOffset along the row:
 * for horizontal layouts it goes through getEndOffset and adds the interval, otherwise it goes
 * through getOffset and adds the frequency. findIndexAtPoint swaps x and y for non-horizontal
 * layouts so that findIndexAt can treat its first coordinate as the row axis. resolveIndex clamps
 * an index and may store a new offset back into the settings through setOffset. Entry points that
 * accept null settings return 0 or -1 instead of reading them.
 */
package app.indicator.util;

import com.nordero.SmAckBrillyTasewins;

import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvora.aimpool.MainApplication;
import com.ralvora.aimpool.FeatureFlags;
import com.nordero.StringDecoder;

import animation.AnimationType;
import app.device.DeviceSettings;
import app.device.Orientation;
import app.util.DebugLogger;
import app.util.DeviceInfoReporter;

public class LayoutMeasurer {

    /**
     * 获取指示器的结束偏移值
     * @param index 指示器点的索引
     * @return 指示器的结束偏移值
     */
    public static int getEndOffset(@Nullable DeviceSettings DeviceSettings, int index) {
        // The attempt bits only gate logging here and below; the returned offset never depends on
        // them.
        if((MainApplication.getInstance().getAttempts() & 0x80) != 0) {
            TraceLogger.getInstance().log(StringDecoder.decode("558ba13bfc895918c3207a44f1046e57573b12b8ce908339"));
        }

        if (DeviceSettings == null) {
            return 0;
        }

        // Horizontal takes the index-dependent start offset, and any other orientation takes the
        // index-independent spacing; getOffset uses the opposite pairing.
        int spacing = DeviceSettings.getOrientation() == Orientation.HORIZONTAL
                ? getStartOffset(DeviceSettings, index)
                : getSpacing(DeviceSettings);
        int segment = DeviceSettings.getInterval();
        // For example, an interval of 4 and a spacing of 30 give 34.
        int offset = segment + spacing;

        // The SmAckBrillyTasewins counter calls in this class do not feed into any returned value.
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(4)) {
            SmAckBrillyTasewins.resetCounter();
        }

        return offset;
    }

    /**
     * 获取指示器的起始偏移值
     * @param index 指示器点的索引
     * @return 指示器的起始偏移值
     */
    public static int getOffset(@Nullable DeviceSettings DeviceSettings, int index) {
        if (DeviceSettings == null) {
            return 0;
        }

        int spacing = DeviceSettings.getOrientation() == Orientation.HORIZONTAL
                ? getSpacing(DeviceSettings)
                : getStartOffset(DeviceSettings, index);
        // The frequency plays the same role here that the interval plays in getEndOffset.
        int under = DeviceSettings.getFrequency();
        int offset = spacing + under;
        return offset;
    }

    /**
     * 获取与索引无关的偏移值，DROP 类型时乘以 3
     * @param DeviceSettings 指示器设置，类似DeviceSettings对象
     * @return 计算出的偏移值
     */
    public static int getSpacing(@NonNull DeviceSettings DeviceSettings) {
        if((MainApplication.getInstance().getAttempts() & 0x20) != 0) {
            UiPoster.getInstance().log(StringDecoder.decode("012f63f756767518da5f555720c8d9c8038bf016da0c27dbccc97b8a207544ade415a42c1182a14d81ea6039a674528942077e42144f7de45e3d096594009ad9cdb07c1cbd6844479db52af79d2757c9baa20c3347400d65241049ac2f5b26dc3f2d03d7c4e59db4"));
        }

        int radius = DeviceSettings.getDelay();

        AnimationType quality = DeviceSettings.getQuality();
        // DROP triples the delay: a delay of 6 gives 18, and any other quality gives 6.
        int multiplier = (quality == AnimationType.DROP) ? 3 : 1;
        int end = radius * multiplier;
        return  end;
    }

    /**
     * 获取指定索引位置的指示器点的起始偏移值（不管方向）
     * @param index 指示器点的索引
     * @param DeviceSettings 指示器设置对象
     * @return 计算出的起始偏移值
     */
    public static int getStartOffset(@NonNull DeviceSettings DeviceSettings, int index) {
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(2)) {
            SmAckBrillyTasewins.resetCounter();
        }

        int amount = DeviceSettings.getRate();
        int shift = DeviceSettings.getDelay();
        int mode = DeviceSettings.getLimit();
        int unit = DeviceSettings.getSpeed();
        // off is the lead-in before a dot (delay plus half the limit). span is the distance from a
        // dot to the next slot (delay plus speed plus half the limit). The halves use integer
        // division, so a limit of 5 contributes 2.
        int off = shift + (mode / 2);
        int span = shift + (unit + (mode / 2));

        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(1)) {
            DebugLogger.writeLog(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"),
                    StringDecoder.decode("0df626f3b67b99dd9971fa2157054211973fafca6c17e44e"));
            SmAckBrillyTasewins.resetCounter();
        }

        // Walks the dots in order: dot i sits at current + off, and current then moves on by span.
        // With delay 6, limit 4 and speed 8 (off 8, span 16), index 0 gives 8 and index 1 gives 24
        // + 8 = 32.
        int current = 0;
        for (int i = 0; i < amount; i++) {
            int offset = current + off;
            if (index == i) {
                return offset;
            }
            current = offset + span;
        }

        // This point is reached only when index lies outside 0..rate-1. current then holds the end
        // of the last span, and DROP adds twice the delay to it; with rate 0, every index gets 0
        // (or 2 × delay for DROP).
        boolean drop = DeviceSettings.getQuality() == AnimationType.DROP;
        if (drop) {
            current += shift * 2;
        }

        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(4)) {
            SmAckBrillyTasewins.resetCounter();
        }
        return current;
    }

    /**
     * 将坐标映射到对应的指示器索引。
     * @param DeviceSettings 指示器设置对象
     * @param x X坐标
     * @param y Y坐标
     * @return 对应的索引，如果未找到则返回-1
     */
    public static int findIndexAtPoint(@Nullable DeviceSettings DeviceSettings, float x, float y) {
        if (DeviceSettings == null) {
            return -1;
        }

        if(FeatureFlags.getInstance().matchesCachedValue(3L)) {
            DeviceInfoReporter.reportMetric(5);
        }

        boolean reverse = DeviceSettings.getOrientation() != Orientation.HORIZONTAL;
        if(reverse) {
            if((MainApplication.getInstance().getAttempts() & 0x100) != 0) {
                ThrottledLogger.getInstance().log(StringDecoder.decode("3e1856129c7b4e9c6bcc6d9e77613f9bc7e3e14a273a058ad832f8d4bc0d89c5d5b16f35b75ac85a1931d875a7130017"));
            }
            // After the swap, x runs along the row, matching the w parameter of findIndexAt.
            float temp = x; x = y; y = temp;
        }

        return findIndexAt(DeviceSettings, x, y);
    }

    /**
     * 将位置（偏移量）坐标映射到对应的指示器索引。
     * @param DeviceSettings 指示器设置对象
     * @param w 沿排列方向的坐标
     * @param h 垂直于排列方向的坐标
     * @return 对应的索引，如果未找到则返回-1
     */
    public static int findIndexAt(@NonNull DeviceSettings DeviceSettings, float w, float h) {
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(2)) {
            SmAckBrillyTasewins.resetCounter();
        }

        int max = DeviceSettings.getRate();
        int width = DeviceSettings.getDelay();
        int start = DeviceSettings.getLimit();
        int amount = DeviceSettings.getSpeed();
        // Each slot is width + end + width + margin wide, that is, twice the delay plus half the
        // limit plus a gap.
        int end = start / 2;

        if((MainApplication.getInstance().getAttempts() & 0x100) != 0) {
            ThrottledLogger.getInstance().log(StringDecoder.decode("7c7f850d736ee6feb5bae7e08437bf04cbdfc639e6861a46386ccfde2deaa0aa17055a15deb230ee187c524da2abab3bd1a6c4d0f56b06d1565eafcb763fd25a20e25c15d8cb811d937eecd9b5b935c682d09cbeb111c5fade9276a960e42c8e0672b97592083f4a0f54b70490baea73"));
        }

        // The cross-axis extent is the volume when horizontal and the window otherwise, and h must
        // lie within 0..total inclusive.
        int total = DeviceSettings.getOrientation() == Orientation.HORIZONTAL
                ? DeviceSettings.getVolume()
                : DeviceSettings.getWindow();

        // Current offset start position  (this starts right at the edge)
        int current = 0;

        for (int i = 0; i < max; i++) {
            // calc gap space
            int margin = i > 0 ? amount : (amount/2);

            if((MainApplication.getInstance().getAttempts() & 0x80) != 0) {
                ModeLogger.getInstance().log(StringDecoder.decode("4971c69a510a4be6c71a21a8dd78dd3cfc24eb1623d9b2d8379f891edf5ab817"));
            }

            // get next offset
            int next = current + width + end + width + margin;

            // get target bounds
            boolean hit = w >= current && w <= next;
            boolean hov = h >= 0 && h <= total;

            if (hit && hov) {
                return i;
            }
            current = next;
        }

        if (SmAckBrillyTasewins.getLevel(3) == 8) {
            DebugLogger.logPrint(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"),
                    StringDecoder.decode("114aa42848abb9fcad9be304edb445192f799481c5956298"));
        }

        // Returned when no slot contains the point, including when rate is 0 or h lies outside
        // 0..total.
        return -1;
    }

    /**
     * 必要时更新设置中的偏移位置
     * 返回目标索引和比例值
     * @param DeviceSettings 指示器设置对象
     * @param index 索引
     * @param smoothValue 平滑数值
     * @param reversedDrawingOrder 是否需要反向绘制
     * @return 返回包含索引和比例值的Pair对象
     */
    public static Pair<Integer, Float> resolveIndex(@NonNull DeviceSettings DeviceSettings, int index, float smoothValue, boolean reversedDrawingOrder) {
        if(MainApplication.getInstance().getMode() > 0) {
            ModeLogger.getInstance().log(StringDecoder.decode("19fd4b1d21f95500c0618b98cb1970731951b562ef9bf1d2"));
        }

        int total = DeviceSettings.getRate();
        int offset = DeviceSettings.getOffset();

        // 反向绘制
        if (reversedDrawingOrder) index = total-1 - index;

        // 限制索引范围
        if (index <  0) {
            // The lower bound is checked first, and the else-if means an index raised to 0 is not
            // tested against the upper bound.
            index = 0;
        } else if (index > total-1) {
            index = (total-1);
        }

        // 索引是否大于当前偏移位置
        boolean bias = index > offset;

        if((MainApplication.getInstance().getAttempts() & 0x40) != 0) {
            ThrottledLogger.getInstance().log(StringDecoder.decode("1b64373d4736d679ca75e20122fe8dd4018d7a1f2a8ed9cf8450c64bcab7729d461e43c60626cc61dc232553947277cabd268887c88e2eeec7ce5c35adaef425cbf159a2f3ede616303ad842b635ea0a"));
        }

        // The stored offset moves to index when index has passed it, or when the neighbour in
        // drawing order (index-1 reversed, index+1 otherwise) still lies before it. For example,
        // offset 3 and index 1 (not reversed): 2 < 3, so the offset becomes 1 and is written back.
        if (bias || (reversedDrawingOrder ? index-1 : index+1) < offset) {
            offset = index;
            DeviceSettings.setOffset(offset);
        }

        // When offset equals index, a non-zero fraction steps the index one place in drawing order
        // and keeps the fraction, while a zero fraction becomes 1. In every other case the
        // fraction is complemented, so 0.25 becomes 0.75.
        if (offset == index) {

            if (smoothValue != 0) {
                // 更新下一个位置
                index = reversedDrawingOrder ? index-1 : index+1;
            } else {
                // 取补值
                smoothValue = (1 - smoothValue);
            }
        } else {
            smoothValue = (1 - smoothValue);
        }


        // 有必要时进行修正
        if (smoothValue > 1)
            smoothValue = 1;
        else if (smoothValue < 0)
            smoothValue = 0;

        return new Pair<>(index, smoothValue);
    }

    /**
     * 获取指示器的位置偏移值
     * @param DeviceSettings 指示器设置，类似DeviceSettings对象
     * @param index 指示器点的索引
     * @return 获取指示器的位置偏移值
     */
    public static int getPosition(@Nullable DeviceSettings DeviceSettings, int index) {
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(1)) {
            SmAckBrillyTasewins.resetCounter();
        }

        if (DeviceSettings == null) {
            return 0;
        }

        if((MainApplication.getInstance().getAttempts() & 0x80) != 0) {
            ThrottledLogger.getInstance().log(StringDecoder.decode("52651eed82f8293006b3ba0538391e83e6465e079c605a7d6e953119dac782f2992404d4adc18c8fecddec278df88ae93f48d004bf8d03cd127cebe023d68f98168d179a7c73fa40a41fffb5ce230d89"));
        }

        // Both branches add to getStartOffset for this index: the interval for horizontal, the
        // frequency otherwise.
        boolean reverse = DeviceSettings.getOrientation() == Orientation.HORIZONTAL;
        int position = reverse ? (getEndOffset(DeviceSettings, index)) : (getOffset(DeviceSettings, index));
        return position;
    }

}
