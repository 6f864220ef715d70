/*
 * Shared machinery for Base-N codecs built on the Commons Codec encoder and decoder interfaces.
 * Subclasses implement the streaming encode/decode(byte[], int, int) and the per-byte alphabet
 * test; those methods write output into buffer at pos, calling ensureCapacity first. The base
 * class manages buffer growth and draining through readResults. It also provides the one-shot
 * byte[], String and Object entry points. Each one-shot call resets all fields, feeds the whole
 * input, then calls again with inAvail -1 to mark end of input, and copies out everything
 * produced.
 */
package push.crypto;

import org.apache.commons.codec.BinaryDecoder;
import org.apache.commons.codec.BinaryEncoder;
import org.apache.commons.codec.DecoderException;
import org.apache.commons.codec.EncoderException;
import org.apache.commons.codec.binary.StringUtils;

public abstract class BaseNCodec implements BinaryEncoder, BinaryDecoder {
    public static final int DEFAULT_BUFFER_SIZE = 0x2000;
    public static final int MASK_8BITS = 0xFF;
    public static final byte PAD = '=';
    public final int lineLength;
    public final int chunkSeparatorLength;
    /**
     * Output area written by subclasses. It is null until first needed and set back to null once
     * readResults drains it.
     */
    public byte[] buffer;
    public boolean eof;
    /**
     * pos is the next write index and readPos the next read index, so pending output is pos minus
     * readPos.
     */
    public int pos;
    public int readPos;
    public int currentLinePos;
    /**
     * currentLinePos and modulus are only cleared here; reading and updating them is left to
     * subclass streaming code.
     */
    public int modulus;
    public final int unencodedBlockSize;
    public final int encodedBlockSize;
    public final byte pad;
    public static final int CHUNK_SIZE = 64;
    public static final int SMALL_BLOCK_SIZE = 2;
    public static final int LINE_LENGTH = 76;

    /**
     * For example, encodedBlockSize 4 with lineLength 75 gives lineLength 72. If either
     * lineLength or chunkSeparatorLength is zero or negative, line breaking is off.
     */
    public BaseNCodec(int unencodedBlockSize, int encodedBlockSize, int lineLength, int chunkSeparatorLength) {
        this.pad = PAD;
        this.unencodedBlockSize = unencodedBlockSize;
        this.encodedBlockSize = encodedBlockSize;
        // line length is rounded down to a whole number of encoded blocks
        this.lineLength = (lineLength <= 0 || chunkSeparatorLength <= 0) ? 0 : ((lineLength / encodedBlockSize) * encodedBlockSize);
        this.chunkSeparatorLength = chunkSeparatorLength;
    }

    /**
     * The first call allocates 8192 bytes and zeroes both positions. Each later call doubles the
     * length once and keeps existing bytes at the same indexes.
     */
    private void resizeBuffer() {
        byte[] buffer = this.buffer;
        if (buffer == null) {
            this.buffer = new byte[getDefaultBufferSize()];
            this.pos = 0;
            this.readPos = 0;
            return;
        }
        byte[] newBuffer = new byte[(buffer.length * 2)];
        System.arraycopy(buffer, 0, newBuffer, 0, buffer.length);
        this.buffer = newBuffer;
    }

    /**
     * Clears every piece of streaming state so a one-shot call never sees output or EOF left by an
     * earlier call.
     */
    private void reset() {
        this.buffer = null;
        this.pos = 0;
        this.readPos = 0;
        this.currentLinePos = 0;
        this.modulus = 0;
        this.eof = false;
    }

    public abstract void decode(byte[] in, int inPos, int inAvail);

    public abstract void encode(byte[] in, int inPos, int inAvail);

    public int available() {
        if (this.buffer != null) {
            return this.pos - this.readPos;
        }
        return 0;
    }

    /**
     * Example: with an 8192-byte buffer, pos 8190 and size 4, 8194 exceeds 8192, so the buffer
     * doubles to 16384.
     */
    public void ensureCapacity(int size) {
        byte[] buffer = this.buffer;
        // Grows the buffer when fewer than size bytes remain after pos.
        if ((buffer == null || buffer.length < this.pos + size)) {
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

    public boolean isInAlphabet(byte[] arrayOctet, boolean allowWSPad) {
        for (int i = 0; i < arrayOctet.length; i++) {
            // When allowWSPad is true, pad and whitespace (tab, LF, CR, space) are accepted as well.
            if (!isInAlphabet(arrayOctet[i]) && (!allowWSPad || (arrayOctet[i] != PAD && !isWhiteSpace(arrayOctet[i])))) {
                return false;
            }
        }
        return true;
    }

    public static boolean isWhiteSpace(byte b) {
        // Codes 9, 10, 13 and 32 are tab, line feed, carriage return and space.
        return b == 9 || b == 10 || b == 13 || b == 32;
    }

    @Override
    public Object decode(Object obj) throws DecoderException {
        if (obj instanceof byte[]) {
            return decode((byte[]) obj);
        }
        if (obj instanceof String) {
            return decode((String) obj);
        }
        throw new DecoderException("Parameter supplied to Base-N decode is not a byte[] or a String");
    }

    /**
     * Copies at most bAvail pending bytes and advances readPos. When everything is consumed, the
     * buffer is dropped so hasPendingData turns false. With no buffer, it returns -1 after EOF and
     * 0 otherwise.
     */
    public int readResults(byte[] b, int bPos, int bAvail) {
        if (this.buffer != null) {
            int bytesCopied = Math.min(available(), bAvail);
            System.arraycopy(this.buffer, this.readPos, b, bPos, bytesCopied);
            if ((this.readPos += bytesCopied) >= this.pos) {
                this.buffer = null;
            }
            return bytesCopied;
        }
        return this.eof ? -1 : 0;
    }

    public boolean isStringInAlphabet(String str) {
        return isInAlphabet(StringUtils.getBytesUtf8(str), true);
    }

    @Override
    public byte[] decode(byte[] pArray) {
        reset();
        // Null and empty input are returned as the same reference, not copied.
        if (pArray == null || pArray.length == 0) {
            return pArray;
        }
        decode(pArray, 0, pArray.length);
        // An inAvail of -1 tells the subclass that input has ended, so it flushes any partial
        // block held in its state.
        decode(pArray, 0, -1);
        // reset set readPos to 0 and nothing has read since, so pos equals the number of decoded
        // bytes.
        int len = this.pos;
        byte[] result = new byte[len];
        readResults(result, 0, len);
        return result;
    }

    public long getEncodedLength(byte[] pArray) {
        // Rounds up to whole blocks. Example: 5 bytes with block sizes 3 and 4 give (5+2)/3 = 2
        // blocks, so 8 characters. With lineLength 76 and separator length 2, (76+8-1)/76 = 1
        // separator is added, giving 10.
        long len = (long) ((pArray.length + this.unencodedBlockSize - 1) / this.unencodedBlockSize) * this.encodedBlockSize;
        return this.lineLength > 0 ? len + (this.lineLength + len - 1L) / this.lineLength * this.chunkSeparatorLength : len;
    }

    @Override
    public Object encode(Object obj) throws EncoderException {
        if (obj instanceof byte[]) {
            return encode((byte[]) obj);
        }
        throw new EncoderException("Parameter supplied to Base-N encode is not a byte[]");
    }

    public String encodeToStringUtf8(byte[] pArray) {
        return StringUtils.newStringUtf8(encode(pArray));
    }

    public boolean containsAlphabetOrPad(byte[] arrayOctet) {
        // Null is treated as containing nothing, not rejected.
        if (arrayOctet == null) {
            return false;
        }
        for (byte element : arrayOctet) {
            if (PAD == element || isInAlphabet(element)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public byte[] encode(byte[] pArray) {
        reset();
        if (pArray == null || pArray.length == 0) {
            return pArray;
        }
        encode(pArray, 0, pArray.length);
        // The end-of-input call lets the subclass emit the final partial block with its padding
        // before the result is sized.
        encode(pArray, 0, -1);
        int len = this.pos - this.readPos;
        byte[] result = new byte[len];
        readResults(result, 0, len);
        return result;
    }

    public String encodeToString(byte[] pArray) {
        return StringUtils.newStringUtf8(encode(pArray));
    }

    public byte[] decode(String str) {
        return decode(StringUtils.getBytesUtf8(str));
    }
}
