package push.crypto;

import org.apache.commons.codec.BinaryDecoder;
import org.apache.commons.codec.BinaryEncoder;
import org.apache.commons.codec.DecoderException;
import org.apache.commons.codec.EncoderException;
import org.apache.commons.codec.binary.StringUtils;

/**
 * Subclasses fill buffer through encode/decode(byte[], int, int), and readResults drains it. A
 * length of -1 marks the end of input.
 */
public abstract class BaseNCodec implements BinaryEncoder, BinaryDecoder {
    public static final int DEFAULT_BUFFER_SIZE = 0x2000;
    public static final int MASK_8BITS = 0xFF;
    public static final byte PAD = '=';
    public final int lineLength;
    public final int chunkSeparatorLength;
    public byte[] buffer;
    public boolean eof;
    public int pos;
    public int readPos;
    public int currentLinePos;
    public int modulus;
    public final int unencodedBlockSize;
    public final int encodedBlockSize;
    public final byte pad;
    public static final int CHUNK_SIZE = 64;
    public static final int SMALL_BLOCK_SIZE = 2;
    public static final int LINE_LENGTH = 76;

    /**
     * i and i2 are the raw and encoded block sizes, i3 the line length and i4 the separator
     * length. For example, i2=4 with i3=75 gives lineLength 72. If either i3 or i4 is zero or
     * negative, line breaking is off.
     */
    public BaseNCodec(int i, int i2, int i3, int i4) {
        this.pad = PAD;
        this.unencodedBlockSize = i;
        this.encodedBlockSize = i2;
        // line length is rounded down to a whole number of encoded blocks
        this.lineLength = (i3 <= 0 || i4 <= 0) ? 0 : ((i3 / i2) * i2);
        this.chunkSeparatorLength = i4;
    }

    /**
     * The first call allocates 8192 bytes. Later calls double the capacity and keep the contents,
     * so pos and readPos stay valid.
     */
    private void resizeBuffer() {
        byte[] buffer = this.buffer;
        if (buffer == null) {
            this.buffer = new byte[getDefaultBufferSize()];
            this.pos = 0;
            this.readPos = 0;
            return;
        }
        byte[] bArr = new byte[(buffer.length * 2)];
        System.arraycopy(buffer, 0, bArr, 0, buffer.length);
        this.buffer = bArr;
    }

    /**
     * Every whole-array encode or decode starts from this cleared state, so calls on one instance
     * must not overlap.
     */
    private void reset() {
        this.buffer = null;
        this.pos = 0;
        this.readPos = 0;
        this.currentLinePos = 0;
        this.modulus = 0;
        this.eof = false;
    }

    public abstract void decode(byte[] bArr, int i, int i2);

    public abstract void encode(byte[] bArr, int i, int i2);

    public int available() {
        if (this.buffer != null) {
            return this.pos - this.readPos;
        }
        return 0;
    }

    public void ensureCapacity(int i) {
        byte[] buffer = this.buffer;
        // Grows the buffer when fewer than i bytes remain after pos.
        if ((buffer == null || buffer.length < this.pos + i)) {
            resizeBuffer();
        }
    }

    public int getDefaultBufferSize() {
        return DEFAULT_BUFFER_SIZE;
    }

    public boolean hasPendingData() {
        return this.buffer != null;
    }

    public abstract boolean isInAlphabet(byte b);

    public boolean isInAlphabet(byte[] bArr, boolean z) {
        for (int i = 0; i < bArr.length; i++) {
            // When z is true, pad and whitespace (tab, LF, CR, space) are accepted as well.
            if (!isInAlphabet(bArr[i]) && (!z || (bArr[i] != PAD && !isWhiteSpace(bArr[i])))) {
                return false;
            }
        }
        return true;
    }

    public static boolean isWhiteSpace(byte b) {
        return b == 9 || b == 10 || b == 13 || b == 32;
    }

    @Override
    public Object decode(Object obj) throws DecoderException {
        // Accepts only byte[] or String; anything else, including null, throws DecoderException.
        if (obj instanceof byte[]) {
            return decode((byte[]) obj);
        }
        if (obj instanceof String) {
            return decode((String) obj);
        }
        throw new DecoderException("Parameter supplied to Base-N decode is not a byte[] or a String");
    }

    public int readResults(byte[] b, int bPos, int bAvail) {
        if (this.buffer != null) {
            int bytesCopied = Math.min(available(), bAvail);
            System.arraycopy(this.buffer, this.readPos, b, bPos, bytesCopied);
            // Once everything has been read the buffer is dropped, so hasPendingData becomes
            // false.
            if ((this.readPos += bytesCopied) >= this.pos) {
                this.buffer = null;
            }
            return bytesCopied;
        }
        // -1 means input has ended, 0 means no output yet.
        return this.eof ? -1 : 0;
    }

    public boolean isStringInAlphabet(String str) {
        return isInAlphabet(StringUtils.getBytesUtf8(str), true);
    }

    @Override
    public byte[] decode(byte[] bArr) {
        reset();
        // Null or empty input is returned as given, not copied.
        if (bArr == null || bArr.length == 0) {
            return bArr;
        }
        decode(bArr, 0, bArr.length);
        // The -1 length tells the subclass to flush any partial final block.
        decode(bArr, 0, -1);
        int i = this.pos;
        byte[] bArr2;
        bArr2 = new byte[i];
        readResults(bArr2, 0, i);
        return bArr2;
    }

    public long getEncodedLength(byte[] bArr) {
        // Rounds up to whole blocks: 10 bytes in 3-byte blocks encoded as 4 gives 4*4=16. Each
        // started line then adds one separator, so 16 characters at line length 76 add one.
        long len = (long) ((bArr.length + this.unencodedBlockSize - 1) / this.unencodedBlockSize) * this.encodedBlockSize;
        return this.lineLength > 0 ? len + (this.lineLength + len - 1L) / this.lineLength * this.chunkSeparatorLength : len;
    }

    @Override
    public Object encode(Object obj) throws EncoderException {
        // Only byte[] is accepted; a String or null throws EncoderException.
        if (obj instanceof byte[]) {
            return encode((byte[]) obj);
        }
        throw new EncoderException("Parameter supplied to Base-N encode is not a byte[]");
    }

    public String encodeToStringUtf8(byte[] bArr) {
        return StringUtils.newStringUtf8(encode(bArr));
    }

    public boolean containsAlphabetOrPad(byte[] bArr) {
        if (bArr == null) {
            return false;
        }
        byte b;
        for (byte b2 : bArr) {
            b = PAD;
            if (b == b2 || isInAlphabet(b2)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public byte[] encode(byte[] bArr) {
        reset();
        if (bArr == null || bArr.length == 0) {
            return bArr;
        }
        encode(bArr, 0, bArr.length);
        encode(bArr, 0, -1);
        // readPos is still 0 after reset, so this counts all produced bytes.
        int i = this.pos - this.readPos;
        byte[] bArr2 = new byte[i];
        readResults(bArr2, 0, i);
        return bArr2;
    }

    public String encodeToString(byte[] bArr) {
        return StringUtils.newStringUtf8(encode(bArr));
    }

    public byte[] decode(String str) {
        return decode(StringUtils.getBytesUtf8(str));
    }
}
