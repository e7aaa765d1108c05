package com.rensalia.hudongwang.controller.view.photozoom.utils;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.nio.charset.StandardCharsets;

/**
 * Draws a QR code (byte mode, error correction level M, versions 1 to 10, i.e. up to 213 bytes of
 * UTF-8) as a square bitmap with a four-module white margin.
 */
public final class QRCodeUtils {

    /** Per version 1..10 at level M: EC codewords per block, then (block count, data codewords) pairs. */
    private static final int[][] BLOCKS = {
            {10, 1, 16},
            {16, 1, 28},
            {26, 1, 44},
            {18, 2, 32},
            {24, 2, 43},
            {16, 4, 27},
            {18, 4, 31},
            {22, 2, 38, 2, 39},
            {22, 3, 36, 2, 37},
            {26, 4, 43, 1, 44},
    };
    /** Alignment pattern centres per version 1..10. */
    private static final int[][] ALIGN = {
            {}, {6, 18}, {6, 22}, {6, 26}, {6, 30}, {6, 34}, {6, 22, 38}, {6, 24, 42}, {6, 26, 46}, {6, 28, 50},
    };
    /** Format bits of level M. */
    private static final int LEVEL_M = 0;

    private QRCodeUtils() {
    }

    /**
     * @param content text to encode
     * @param size    width and height of the bitmap, in pixels
     * @return the QR code, or null when the content is empty or longer than 213 bytes
     */
    public static Bitmap createQRCode(String content, int size) {
        if (content == null || content.isEmpty() || size <= 0) {
            return null;
        }
        boolean[][] modules = encode(content.getBytes(StandardCharsets.UTF_8));
        if (modules == null) {
            return null;
        }
        int n = modules.length;
        int scale = Math.max(1, size / (n + 8));
        int offset = (size - n * scale) / 2;
        int[] pixels = new int[size * size];
        for (int y = 0; y < size; y++) {
            for (int x = 0; x < size; x++) {
                int mx = (x - offset) / scale;
                int my = (y - offset) / scale;
                boolean dark = x >= offset && y >= offset && mx < n && my < n && modules[my][mx];
                pixels[y * size + x] = dark ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, size, 0, 0, size, size);
        return bitmap;
    }

    /** Returns the module grid [row][column], dark = true. */
    static boolean[][] encode(byte[] data) {
        int version = 0;
        for (int v = 1; v <= BLOCKS.length; v++) {
            int countBits = v < 10 ? 8 : 16;
            if (4 + countBits + data.length * 8 <= dataCodewords(v) * 8) {
                version = v;
                break;
            }
        }
        if (version == 0) {
            return null;
        }
        // data bits: mode 0100, character count, bytes, terminator, padding
        int capacity = dataCodewords(version);
        BitBuffer bb = new BitBuffer(capacity * 8);
        bb.append(4, 4);
        bb.append(data.length, version < 10 ? 8 : 16);
        for (byte b : data) {
            bb.append(b & 0xFF, 8);
        }
        bb.append(0, Math.min(4, capacity * 8 - bb.length));
        bb.append(0, (8 - bb.length % 8) % 8);
        for (int pad = 0xEC; bb.length < capacity * 8; pad ^= 0xEC ^ 0x11) {
            bb.append(pad, 8);
        }
        byte[] codewords = interleave(version, bb.bytes);

        QrGrid grid = new QrGrid(version);
        grid.drawFunctionPatterns();
        grid.drawCodewords(codewords);
        int bestMask = 0;
        int bestPenalty = Integer.MAX_VALUE;
        for (int mask = 0; mask < 8; mask++) {
            grid.applyMask(mask);
            grid.drawFormatBits(mask);
            int penalty = grid.penalty();
            if (penalty < bestPenalty) {
                bestPenalty = penalty;
                bestMask = mask;
            }
            grid.applyMask(mask); // XOR again undoes it
        }
        grid.applyMask(bestMask);
        grid.drawFormatBits(bestMask);
        return grid.modules;
    }

    private static int dataCodewords(int version) {
        int[] t = BLOCKS[version - 1];
        int sum = 0;
        for (int i = 1; i < t.length; i += 2) {
            sum += t[i] * t[i + 1];
        }
        return sum;
    }

    /** Splits the data into blocks, adds Reed-Solomon codewords, and interleaves the result. */
    private static byte[] interleave(int version, byte[] data) {
        int[] t = BLOCKS[version - 1];
        int ecLen = t[0];
        int blockCount = 0;
        for (int i = 1; i < t.length; i += 2) {
            blockCount += t[i];
        }
        byte[][] dataBlocks = new byte[blockCount][];
        byte[][] ecBlocks = new byte[blockCount][];
        byte[] divisor = rsDivisor(ecLen);
        int k = 0;
        int pos = 0;
        int maxData = 0;
        for (int i = 1; i < t.length; i += 2) {
            for (int j = 0; j < t[i]; j++) {
                byte[] block = new byte[t[i + 1]];
                System.arraycopy(data, pos, block, 0, block.length);
                pos += block.length;
                dataBlocks[k] = block;
                ecBlocks[k] = rsRemainder(block, divisor);
                maxData = Math.max(maxData, block.length);
                k++;
            }
        }
        byte[] result = new byte[data.length + blockCount * ecLen];
        int r = 0;
        for (int i = 0; i < maxData; i++) {
            for (byte[] block : dataBlocks) {
                if (i < block.length) {
                    result[r++] = block[i];
                }
            }
        }
        for (int i = 0; i < ecLen; i++) {
            for (byte[] block : ecBlocks) {
                result[r++] = block[i];
            }
        }
        return result;
    }

    private static byte[] rsDivisor(int degree) {
        byte[] result = new byte[degree];
        result[degree - 1] = 1;
        int root = 1;
        for (int i = 0; i < degree; i++) {
            for (int j = 0; j < result.length; j++) {
                result[j] = (byte) gfMultiply(result[j] & 0xFF, root);
                if (j + 1 < result.length) {
                    result[j] ^= result[j + 1];
                }
            }
            root = gfMultiply(root, 0x02);
        }
        return result;
    }

    private static byte[] rsRemainder(byte[] data, byte[] divisor) {
        byte[] result = new byte[divisor.length];
        for (byte b : data) {
            int factor = (b ^ result[0]) & 0xFF;
            System.arraycopy(result, 1, result, 0, result.length - 1);
            result[result.length - 1] = 0;
            for (int i = 0; i < result.length; i++) {
                result[i] ^= (byte) gfMultiply(divisor[i] & 0xFF, factor);
            }
        }
        return result;
    }

    private static int gfMultiply(int x, int y) {
        int z = 0;
        for (int i = 7; i >= 0; i--) {
            z = (z << 1) ^ ((z >>> 7) * 0x11D);
            z ^= ((y >>> i) & 1) * x;
        }
        return z;
    }

    private static final class BitBuffer {
        final byte[] bytes;
        int length;

        BitBuffer(int capacityBits) {
            bytes = new byte[(capacityBits + 7) / 8];
        }

        void append(int value, int bits) {
            for (int i = bits - 1; i >= 0; i--) {
                if (((value >>> i) & 1) != 0) {
                    bytes[length >>> 3] |= (byte) (0x80 >>> (length & 7));
                }
                length++;
            }
        }
    }

    private static final class QrGrid {
        final int version;
        final int size;
        final boolean[][] modules;
        final boolean[][] isFunction;

        QrGrid(int version) {
            this.version = version;
            this.size = version * 4 + 17;
            modules = new boolean[size][size];
            isFunction = new boolean[size][size];
        }

        void set(int x, int y, boolean dark) {
            modules[y][x] = dark;
            isFunction[y][x] = true;
        }

        void drawFunctionPatterns() {
            for (int i = 0; i < size; i++) {
                set(6, i, i % 2 == 0);
                set(i, 6, i % 2 == 0);
            }
            drawFinder(3, 3);
            drawFinder(size - 4, 3);
            drawFinder(3, size - 4);
            int[] align = ALIGN[version - 1];
            for (int i = 0; i < align.length; i++) {
                for (int j = 0; j < align.length; j++) {
                    boolean corner = (i == 0 && j == 0) || (i == 0 && j == align.length - 1)
                            || (i == align.length - 1 && j == 0);
                    if (!corner) {
                        for (int dy = -2; dy <= 2; dy++) {
                            for (int dx = -2; dx <= 2; dx++) {
                                set(align[i] + dx, align[j] + dy, Math.max(Math.abs(dx), Math.abs(dy)) != 1);
                            }
                        }
                    }
                }
            }
            drawFormatBits(0); // reserves the format areas; redrawn with the chosen mask
            if (version >= 7) {
                int rem = version;
                for (int i = 0; i < 12; i++) {
                    rem = (rem << 1) ^ ((rem >>> 11) * 0x1F25);
                }
                int bits = version << 12 | rem;
                for (int i = 0; i < 18; i++) {
                    boolean bit = ((bits >>> i) & 1) != 0;
                    int a = size - 11 + i % 3;
                    int b = i / 3;
                    set(a, b, bit);
                    set(b, a, bit);
                }
            }
        }

        void drawFinder(int cx, int cy) {
            for (int dy = -4; dy <= 4; dy++) {
                for (int dx = -4; dx <= 4; dx++) {
                    int x = cx + dx;
                    int y = cy + dy;
                    if (x >= 0 && x < size && y >= 0 && y < size) {
                        int dist = Math.max(Math.abs(dx), Math.abs(dy));
                        set(x, y, dist != 2 && dist != 4);
                    }
                }
            }
        }

        void drawFormatBits(int mask) {
            int data = LEVEL_M << 3 | mask;
            int rem = data;
            for (int i = 0; i < 10; i++) {
                rem = (rem << 1) ^ ((rem >>> 9) * 0x537);
            }
            int bits = (data << 10 | rem) ^ 0x5412;
            for (int i = 0; i <= 5; i++) {
                set(8, i, bit(bits, i));
            }
            set(8, 7, bit(bits, 6));
            set(8, 8, bit(bits, 7));
            set(7, 8, bit(bits, 8));
            for (int i = 9; i < 15; i++) {
                set(14 - i, 8, bit(bits, i));
            }
            for (int i = 0; i < 8; i++) {
                set(size - 1 - i, 8, bit(bits, i));
            }
            for (int i = 8; i < 15; i++) {
                set(8, size - 15 + i, bit(bits, i));
            }
            set(8, size - 8, true);
        }

        private static boolean bit(int x, int i) {
            return ((x >>> i) & 1) != 0;
        }

        void drawCodewords(byte[] data) {
            int i = 0;
            for (int right = size - 1; right >= 1; right -= 2) {
                if (right == 6) {
                    right = 5;
                }
                for (int vert = 0; vert < size; vert++) {
                    for (int j = 0; j < 2; j++) {
                        int x = right - j;
                        boolean upward = ((right + 1) & 2) == 0;
                        int y = upward ? size - 1 - vert : vert;
                        if (!isFunction[y][x] && i < data.length * 8) {
                            modules[y][x] = ((data[i >>> 3] >>> (7 - (i & 7))) & 1) != 0;
                            i++;
                        }
                    }
                }
            }
        }

        void applyMask(int mask) {
            for (int y = 0; y < size; y++) {
                for (int x = 0; x < size; x++) {
                    boolean invert;
                    switch (mask) {
                        case 0: invert = (x + y) % 2 == 0; break;
                        case 1: invert = y % 2 == 0; break;
                        case 2: invert = x % 3 == 0; break;
                        case 3: invert = (x + y) % 3 == 0; break;
                        case 4: invert = (x / 3 + y / 2) % 2 == 0; break;
                        case 5: invert = x * y % 2 + x * y % 3 == 0; break;
                        case 6: invert = (x * y % 2 + x * y % 3) % 2 == 0; break;
                        default: invert = ((x + y) % 2 + x * y % 3) % 2 == 0; break;
                    }
                    if (invert && !isFunction[y][x]) {
                        modules[y][x] = !modules[y][x];
                    }
                }
            }
        }

        /** The standard penalty score: runs, 2x2 blocks, finder-like patterns and dark balance. */
        int penalty() {
            int result = 0;
            int dark = 0;
            for (int a = 0; a < size; a++) {
                for (int pass = 0; pass < 2; pass++) {
                    int run = 1;
                    int pattern = 0;
                    for (int b = 0; b < size; b++) {
                        boolean m = pass == 0 ? modules[a][b] : modules[b][a];
                        if (b > 0) {
                            boolean prev = pass == 0 ? modules[a][b - 1] : modules[b - 1][a];
                            if (m == prev) {
                                run++;
                                if (run == 5) {
                                    result += 3;
                                } else if (run > 5) {
                                    result++;
                                }
                            } else {
                                run = 1;
                            }
                        }
                        pattern = ((pattern << 1) & 0x7FF) | (m ? 1 : 0);
                        if (b >= 10 && (pattern == 0x05D || pattern == 0x5D0)) {
                            result += 40;
                        }
                    }
                }
                for (int b = 0; b < size; b++) {
                    if (modules[a][b]) {
                        dark++;
                    }
                    if (a < size - 1 && b < size - 1) {
                        boolean m = modules[a][b];
                        if (m == modules[a][b + 1] && m == modules[a + 1][b] && m == modules[a + 1][b + 1]) {
                            result += 3;
                        }
                    }
                }
            }
            int total = size * size;
            int k = (Math.abs(dark * 20 - total * 10) + total - 1) / total - 1;
            result += Math.max(0, k) * 10;
            return result;
        }
    }
}
