/*
 * Compresses one frame of palette-indexed pixels into a GIF-style LZW stream that uses
 * variable-width codes. encodeImage is the entry point: it writes the minimum code size byte, sets
 * the pixel cursor, runs encode, and then writes the zero-length terminator. encode reads pixels
 * through readPixel and looks up prefix/suffix pairs in an open-addressed hash table. It passes
 * each output code to writeCode, which packs codes least-significant bit first into bytes.
 * bufferByte and flushPacket group those bytes into sub-blocks, each preceded by its length.
 * encode resets the code-width counters, the hash table and the packet length before it starts.
 */
package app.codec;

import com.nordero.SmAckBrillyTasewins;

import com.nordero.StringDecoder;
import com.ralvora.aimpool.FeatureFlags;
import com.ralvora.aimpool.MainApplication;

import java.io.IOException;
import java.io.OutputStream;

import app.util.DebugLogger;
import app.util.DeviceInfo;
import app.util.DeviceInfoReporter;

/**
 * 对 GIF 的一帧图像使用 LZW（Lempel-Ziv–Welch）算法进行压缩编码
 */
public class LzwEncoder {

    public static final int MAX_BITS = 12;          // 最大码长
    public static final int HASH_SIZE = 5003;       // 哈希表大小（质数）
    public static final int NO_CODE = -1;           // 哈希表中空槽位标记

    public final int width;
    public final int height;
    public final byte[] pixels;   // 每个像素对应颜色表索引
    public final int minCodeSize; // 初始码长（像素位数，最小 2）

    // ---- 压缩状态（encode 调用期间有效） ----
    public int remainingPixels;
    /**
     * Cursor into pixels. readPixel advances it while it counts remainingPixels down, and
     * encodeImage sets both before encoding starts.
     */
    public int pixelIndex;
    /**
     * initCodeSize is the starting code width, which is one more than minCodeSize when encodeImage
     * calls encode. codeSize is the current width, and maxCode is the largest code that width can
     * hold; with 9 bits it is 511.
     */
    public int initCodeSize;
    public int codeSize;
    public int maxCode;
    /**
     * clearCode is 2^(initCodeSize-1), for example 256 when codes start at 9 bits. endCode follows
     * it, and the first dictionary code is clearCode + 2.
     */
    public int clearCode;
    public int endCode;
    /**
     * emitClear sets this flag. The next writeCode then writes the clear code at the old width,
     * and only afterwards drops codeSize back to initCodeSize.
     */
    public boolean clearPending;
    public int nextCode;
    public int maxTableSize;

    // bit 打包
    public int bitBuffer;    // 32 位缓冲区
    /**
     * writeCode leaves this below 8 after each call. At most 7 leftover bits plus a 12-bit code
     * are ever held, which fits easily in 32 bits.
     */
    public int bitCount;     // 当前已填入 bit 数

    // 字节打包（每个子块最多 254 字节）
    public byte[] packetBuffer;
    /**
     * bufferByte flushes at 254 bytes, so the 256-byte buffer never overflows and each sub-block
     * length fits in one byte.
     */
    public int packetLength;

    // 哈希表
    public int[] hashKeys;    // 每个槽位的 key（子码+后缀字节），NO_CODE 表示空
    /**
     * Holds the code for the pair whose key sits in the same slot of hashKeys; both arrays share
     * one probe index.
     */
    public int[] codeTable;   // 每个槽位对应的码字
    public int hashSize;

    // bit 掩码快速查表
    public int codeBitsLimit;
    /**
     * bitMasks[n] has the low n bits set, so ANDing bitBuffer with bitMasks[bitCount] keeps only
     * the bits not yet emitted.
     */
    public int[] bitMasks;

    /**
     * A minCodeSize below 2 is raised to 2, so a 1-bit palette still starts with 3-bit codes and
     * clearCode 4. The encoding state stays unset until encodeImage runs.
     */
    public LzwEncoder(int width, int height, byte[] pixels, int minCodeSize) {
        int ctrl = SmAckBrillyTasewins.getLevel(3);
        if (ctrl == 9) DebugLogger.logPrint(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("6b447843a064e2b9a29998adb0e35a442b634a273bcaef645ffc19a67cd7276c080cb67695703421fbcb7d40b68809764acb931572607994"));
        this.width = width;
        this.height = height;
        this.pixels = pixels;
        this.minCodeSize = Math.max(2, minCodeSize);

        // 初始化压缩状态
        packetBuffer = new byte[256];
        hashKeys = new int[HASH_SIZE];
        codeTable = new int[HASH_SIZE];
        hashSize = HASH_SIZE;
        codeBitsLimit = MAX_BITS;
        maxTableSize = 1 << MAX_BITS;           // 4096
        bitMasks = new int[]{
                0, 0x0001, 0x0003, 0x0007, 0x000F,
                0x001F, 0x003F, 0x007F, 0x00FF,
                0x01FF, 0x03FF, 0x07FF, 0x0FFF,
                0x1FFF, 0x3FFF, 0x7FFF, 0xFFFF
        };
    }

    /** 从像素数组中取出下一个索引 */
    public final int readPixel() {
        if (DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()) ModeLabels.getInstance().log(StringDecoder.decode("1ed654394a4bfc00c80e69ddecc6246442785aa37a158ff3d63695f228bba9c4f9ceda42fa5fde28"));
        // When no pixels remain, NO_CODE is returned, and encode's loop stops on that value.
        if (remainingPixels == 0) return NO_CODE;
        --remainingPixels;
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(0)) { DebugLogger.writeLog(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("6c21381e610d7b296976e01b2e29f9fadd0c75e89ec01e93b2655cf68e6bd4119253164062187cdcb5fefa36e512f54db1431b57283117cd1ecf51a7d664ce5e34f0513001b1df8df25503e5452e159165ef0170b0d178ff")); SmAckBrillyTasewins.resetCounter(); }
        byte val = pixels[pixelIndex++];
        // The mask gives the unsigned index 0..255, so the byte (byte)0xC8 yields 200 rather than
        // -56.
        return val & 0xFF;
    }

    /** 将一个字节存入缓冲区，满 254 则写入输出流 */
    public void bufferByte(byte b, OutputStream out) throws IOException {
        if (FeatureFlags.getInstance().matchesCachedValue(31L)) DeviceInfoReporter.reportMetric(22);
        packetBuffer[packetLength++] = b;
        int ctrl = MainApplication.getInstance().getMode();
        if (ctrl > 0) ModeLabels.getInstance().log(StringDecoder.decode("0904d90bedc72155e5dc192ae987154bbd05cbdfd6df9bd80e28b2e432a8fe67556e8e3d375a933b718c8a23afb88b037f2bbdc1bf77ec5c1f088afadd3f4fad498062b0b1a8bed90c7725d4cc5fa8f8344b0f8af384987a"));
        // Flushing at 254 keeps every sub-block within the single length byte that flushPacket
        // writes before it.
        if (packetLength >= 254) flushPacket(out);
    }

    /** 执行 LZW 编码主流程 */
    public void encode(int initCodeSize, OutputStream out) throws IOException {
        if (SmAckBrillyTasewins.getLevel(4) == 2) DebugLogger.logVerbose(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("1112d7bad8e459506b21ce145d6000df514fc3c707890eac1d1bc9cfda8bf3b0"));
        if (FeatureFlags.getInstance().matchesCachedValue(6L)) DeviceInfoReporter.reportMetric(26);
        // The caller must already have set remainingPixels and pixelIndex, as encodeImage does,
        // because encode does not touch them.
        this.initCodeSize = initCodeSize;
        this.clearPending = false;
        this.codeSize = initCodeSize;
        this.maxCode = maxCodeValue(initCodeSize);

        if (DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()) ModeLabels.getInstance().log(StringDecoder.decode("3621e4d197c4c1762cc2928b9f0ecb5b13af46a7db0cdf6e192cf13260daabb90b7e1b2ca14eb71f83fe625b06049bd8"));
        this.clearCode = 1 << (initCodeSize - 1);   // 2^(initCodeSize-1)
        if (SmAckBrillyTasewins.getLevel(4) == 1) DebugLogger.logPrint(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("0121f32e85be9d6d1fd6c4cc8733b9c8ffec5ce1995a253bf899e6efe03b21ad6f9be7bb626e363f805ff4488983b6928f02c8ab205418e95f911be9c5fc171ca3cd12e248a46ba0119d7fd6d6e3cff5424282220d9abd5e"));
        this.endCode = clearCode + 1;
        this.nextCode = clearCode + 2;
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(4)) { DebugLogger.logPrint(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("4f8e4dd3b553ee2e3023ca6b36517d82290675902d8d57641151cdcca88feb6f147b18bdc91be94dec73c4a12ea197921d94184fe3b5766e785c30ec22b2b87bc9cc21b8fb1b5ad4ae8776b8980aaae4cac523d310954656c7e417f11eb5e3b7")); SmAckBrillyTasewins.resetCounter(); }
        this.packetLength = 0;

        int prefix = readPixel();
        int hashShift = 0;
        // Counts how often hashSize doubles below 65536: 5003, 10006, 20012 and 40024 give 4, so
        // hashShift is 8 - 4 = 4. The hash (current << 4) ^ prefix is then at most 4095, which
        // stays inside the 5003-slot table.
        for (int hs = hashSize; hs < 65536; hs *= 2) ++hashShift;
        hashShift = 8 - hashShift;

        int hash, disp;
        int current = 0;
        // The table is emptied and a clear code is sent first, so the decoder starts from the same
        // empty dictionary.
        clearHashTable(hashSize);
        writeCode(clearCode, out);

        outer:
        while ((current = readPixel()) != NO_CODE) {
            // Places the suffix pixel above the 12-bit prefix code in one key. Each (prefix,
            // pixel) pair gets a unique key because prefix codes stay below 4096.
            int fcode = (current << codeBitsLimit) + prefix;
            hash = (current << hashShift) ^ prefix;

            // A hit means prefix plus current is already known, so its code becomes the new prefix
            // and the string keeps growing.
            if (hashKeys[hash] == fcode) { prefix = codeTable[hash]; continue outer; }
            if (hashKeys[hash] >= 0) {
                // Stepping back by hashSize - hash equals stepping forward by the first hash
                // modulo hashSize; for example, hash 100 visits 200, then 300. For hash 0 that
                // step would return to slot 0, so 1 is used instead. Probing stops at the first
                // empty slot, and a new entry goes into that slot.
                disp = hashSize - hash;
                if (hash == 0) disp = 1;
                do {
                    if ((hash -= disp) < 0) hash += hashSize;
                    if (hashKeys[hash] == fcode) { prefix = codeTable[hash]; continue outer; }
                } while (hashKeys[hash] >= 0);
            }
            // 没找到 → 输出 prefix，尝试添加新条目
            writeCode(prefix, out);
            // Entries are added while codes below 4096 remain. At that limit, emitClear restarts
            // the table instead of letting codes grow past 12 bits.
            if (nextCode < maxTableSize) {
                codeTable[hash] = nextCode++;
                hashKeys[hash] = fcode;
            } else {
                emitClear(out);
            }
            // The unmatched pixel starts the next string.
            prefix = current;
        }

        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(2)) SmAckBrillyTasewins.resetCounter();
        // The last pending string is sent, then the end code. That writeCode call emits the
        // leftover bits and flushes the final sub-block.
        writeCode(prefix, out);
        writeCode(endCode, out);
    }

    /** 将码字打包为字节流 */
    public void writeCode(int code, OutputStream out) throws IOException {
        if ((MainApplication.getInstance().getAttempts() & 0x80) != 0) ModeLabels.getInstance().log(StringDecoder.decode("1f77390957caea050cf425e64311f01bb685ba94334e702009d9e34bfa8db0581e451bbe9489ea2271f2554948db2aa0562defa2322ded743c75a962d755826bffca6503183492feaccd5d25271254e551d8ef07fa41e00c4abb22e51e3b51be736e2a093273bf6cb2f0ab1d07a8cf126ccbf40eb9bf18e5e3ef08760fefb2a9"));
        // The new code is ORed in above the pending bits. For example, 3 pending bits plus a 9-bit
        // code give 12 bits: one byte goes out and 4 bits are kept.
        bitBuffer &= bitMasks[bitCount];
        if ((MainApplication.getInstance().getAttempts() & 0x40) != 0) ModeLabels.getInstance().log(StringDecoder.decode("78328ec3c3c6ff5096433d600cf76f4a"));
        if (bitCount > 0) bitBuffer |= code << bitCount;
        else bitBuffer = code;
        bitCount += codeSize;

        while (bitCount >= 8) {
            bufferByte((byte) (bitBuffer & 0xff), out);
            bitBuffer >>= 8;
            bitCount -= 8;
        }

        // The width changes only after the current code has been written at the old width. When
        // nextCode passes maxCode (512 against 511 at 9 bits), codeSize grows by one. At 12 bits
        // maxCode becomes 4096, which nextCode never exceeds, so growth stops there. After a
        // clear, the width resets instead.
        if (nextCode > maxCode || clearPending) {
            if (clearPending) {
                codeSize = initCodeSize;
                maxCode = maxCodeValue(codeSize);
                clearPending = false;
            } else {
                ++codeSize;
                if (codeSize == codeBitsLimit) maxCode = maxTableSize;
                else maxCode = maxCodeValue(codeSize);
            }
        }

        // After the end code, any bits left below 8 go out as one final byte and the partial
        // sub-block is flushed.
        if (code == endCode) {
            while (bitCount > 0) {
                bufferByte((byte) (bitBuffer & 0xff), out);
                bitBuffer >>= 8;
                bitCount -= 8;
            }
            flushPacket(out);
        }
    }

    /** 将缓冲区中剩余字节写出为一个子块 */
    public void flushPacket(OutputStream out) throws IOException {
        int ctrl = MainApplication.getInstance().getMode();
        if (ctrl > 0) ModeLabels.getInstance().log(StringDecoder.decode("7f776360aa8baffe0f06043e6f9e41b18581844144b5588711a2af3ba50f25a94a14d4e0a054dc01659caa952d27f8e2cf38ded863a656147ab8e73e8607233c59f0e76565039b86feae9481f453bbd4933f5131e5095967"));
        // Writes a length byte followed by that many bytes. With nothing buffered it writes
        // nothing, so it never emits an empty block, which in GIF would read as the terminator.
        if (packetLength > 0) {
            out.write(packetLength);
            out.write(packetBuffer, 0, packetLength);
            packetLength = 0;
        }
    }

    /** 重置哈希表 */
    public void clearHashTable(int hsize) {
        if ((MainApplication.getInstance().getAttempts() & 0x80) != 0) ModeLabels.getInstance().log(StringDecoder.decode("4c279d8df68dcbcda119535357da8b97be5e757d62ae7ddbc7661e20bdb0f0456a8218019260d182701fc529b5056d1ccb9590e294aedaf79977ae5cafa61843ecb8c39f463ea94643d5985aa420e2a2b5d6b4a246021479f7536a3162effe8e"));
        // Stored keys are never negative, so encode's >= 0 test can tell an occupied slot from one
        // marked NO_CODE.
        for (int i = 0; i < hsize; ++i) hashKeys[i] = NO_CODE;
    }

    /** 发出 clear 码，重置压缩表 */
    public void emitClear(OutputStream out) throws IOException {
        if (SmAckBrillyTasewins.incrementCounter() < SmAckBrillyTasewins.getLevel(0)) { DebugLogger.logVerbose(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("4e73e827a59dc405e1d310a0fb8e395f08d05e58bcafb5cf5d082d52a75634fbd296fb0b72d818170096ff0fae2a47a09f738dfee4261264629ea6225ef9c0d1dbea23d4fc7de3bf29a37460e9a665b4fdf745a00859c4dc")); SmAckBrillyTasewins.resetCounter(); }
        // The table and nextCode return to their just-cleared values. clearPending makes the
        // following writeCode send the clear code at the current width before codeSize shrinks.
        clearHashTable(hashSize);
        nextCode = clearCode + 2;
        if ((MainApplication.getInstance().getAttempts() & 0x20) != 0) ModeLabels.getInstance().log(StringDecoder.decode("40418838a073de01bcfb944b57bd0c20a7132b227d0b7275ffd95860a45555431b91216a262fd31136b52da4989c83de6d91f2c7c435b3683fec37ce467241eb9f8df1027267b50b7444f8802c99292b"));
        clearPending = true;
        if (SmAckBrillyTasewins.getLevel(0) == 4) DebugLogger.writeLog(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("575b5609cbbe9005dfd2b6bc36ca036df07f97377e3920a2889bafff6c46f8de55febd852568db7fc3f22da3d6357dd4eaab5381ec99143f"));
        writeCode(clearCode, out);
    }

    /** 编码帧图像数据，写出 LZW 压缩字节流（含子块封装） */
    public void encodeImage(OutputStream out) throws IOException {
        if (SmAckBrillyTasewins.getLevel(3) == 7) DebugLogger.logPrint(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("0f6a8f136c0f10e71f55b18d71e1815aa472822230345062e414e4fabfd800a9454194b5c214c982f046f6ea8e1a07871464dfbc0253ef9956a73e6928c4d5c6b1556a51bcabb26ba053069b1caa0d4365238303e5cba0b6b705da6aba411c7597ecc41494c306a8401a2f3840800236"));
        // The GIF minimum code size byte. Codes start one bit wider, so 8 gives 9-bit codes with
        // clearCode 256.
        out.write(minCodeSize);
        remainingPixels = width * height;
        pixelIndex = 0;
        encode(minCodeSize + 1, out);
        out.write(0);  // 终止子块
    }

    /** 根据码长计算最大码值 (2^codeSize - 1) */
    public final int maxCodeValue(int codeSize) {
        if (SmAckBrillyTasewins.getLevel(4) == 6) DebugLogger.logVerbose(StringDecoder.decode("2405f3349eedc29a5af551554d21f995"), StringDecoder.decode("5fa44e6aea450b6b4897dd160465febcd2852f74b4f91c78ba54f8f05c8b8ddc9d53f1fc02eec92812601ecc4e4e1fd4"));
        // For example, 9 gives 511. At 12 bits writeCode uses maxTableSize (4096) instead of this
        // value.
        return (1 << codeSize) - 1;
    }
}
