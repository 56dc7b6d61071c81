/*
 * Decodes a whole WAV file into one mono float array on the first read, then serves it in slices
 * from a moving position. decode walks the RIFF chunks, takes the layout from the fmt chunk,
 * converts the data chunk with readData and sample, and resamples when a rate was asked.
 * withSampleRate gives a fresh instance that decodes the file again and reads from the start.
 */
package com.braledor.fl.moodbeatsmp.analysis.processing.source;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

/**
 * A WAV file (integer PCM of 8 to 32 bits, or 32-bit float) read as mono: the channels are
 * averaged and, when a rate is asked, the samples are resampled to it by linear interpolation.
 * The file is decoded on the first read.
 */
public class FileAudioSource implements AudioSource {

    /**
     * Format tags compared with the unsigned 16-bit value read from the fmt chunk; an extensible
     * header carries its real tag further on.
     */
    private static final int FORMAT_PCM = 1;
    private static final int FORMAT_FLOAT = 3;
    private static final int FORMAT_EXTENSIBLE = 0xfffe;

    private final String path;
    /**
     * Rate asked through withSampleRate; 0, from the public constructor, means decode keeps the
     * file's own rate, and getSampleRate then returns 0.
     */
    private final int sampleRate;
    private float[] samples;
    private int position;

    public FileAudioSource(String path) {
        this(path, 0);
    }

    private FileAudioSource(String path, int sampleRate) {
        this.path = path;
        this.sampleRate = sampleRate;
    }

    @Override
    public AudioSource withSampleRate(int sampleRate) {
        return new FileAudioSource(path, sampleRate);
    }

    @Override
    public int getSampleRate() {
        return sampleRate;
    }

    @Override
    public int read(float[] buffer, int offset, int length) throws IOException {
        if (samples == null)
            samples = decode();
        if (position >= samples.length)
            return -1;
        // Example: 1000 samples, position 900 and length 256 give count 100, and the next call
        // returns -1.
        int count = Math.min(length, samples.length - position);
        System.arraycopy(samples, position, buffer, offset, count);
        position += count;
        return count;
    }

    private float[] decode() throws IOException {
        DataInputStream in = new DataInputStream(new BufferedInputStream(new FileInputStream(new File(path))));
        try {
            if (!"RIFF".equals(tag(in)) || in.skipBytes(4) != 4 || !"WAVE".equals(tag(in)))
                throw new IOException("Not a WAV file: " + path);

            // format stays -1 and channels 0 until a fmt chunk is read, so a data chunk that comes
            // first fails the check below as unsupported.
            int format = -1, channels = 0, rate = 0, bits = 0;
            while (true) {
                String id = tag(in);
                int size = intLE(in);
                if ("fmt ".equals(id)) {
                    format = shortLE(in);
                    channels = shortLE(in);
                    rate = intLE(in);
                    in.skipBytes(6);
                    bits = shortLE(in);
                    // In an extensible header the 8 skipped bytes are the extension size, valid
                    // bits and channel mask, and the next two hold the real tag; with size below
                    // 26, format keeps 0xfffe and the data check rejects it.
                    if (format == FORMAT_EXTENSIBLE && size >= 26) {
                        in.skipBytes(8);
                        format = shortLE(in);
                        skip(in, size - 26);
                    } else {
                        skip(in, size - 16);
                    }
                } else if ("data".equals(id)) {
                    if (channels < 1 || (format != FORMAT_PCM && format != FORMAT_FLOAT)
                            || (format == FORMAT_FLOAT && bits != 32) || bits < 8 || bits > 32 || bits % 8 != 0)
                        throw new IOException("Unsupported WAV format " + format + "/" + bits + " bits: " + path);
                    float[] mono = readData(in, size, format, channels, bits / 8);
                    // Returns at the data chunk, so later chunks are never read; finally still
                    // closes the stream.
                    return sampleRate > 0 && sampleRate != rate ? resample(mono, rate, sampleRate) : mono;
                } else {
                    // Chunks are padded to an even length, so an odd size skips one extra byte.
                    skip(in, size + (size & 1));
                }
            }
        } catch (EOFException e) {
            // Any read past the end, including a file with no data chunk, ends up as this
            // IOException.
            throw new IOException("Truncated WAV file: " + path, e);
        } finally {
            in.close();
        }
    }

    private static float[] readData(DataInputStream in, int size, int format, int channels, int bytes)
            throws IOException {
        int frameBytes = channels * bytes;
        // Bytes that do not fill a whole frame are ignored: stereo 16-bit with size 4001 gives
        // 4-byte frames and 1000 samples.
        float[] mono = new float[size / frameBytes];
        byte[] frame = new byte[frameBytes];
        for (int n = 0; n < mono.length; n++) {
            in.readFully(frame);
            double sum = 0;
            for (int c = 0; c < channels; c++)
                sum += sample(frame, c * bytes, bytes, format);
            mono[n] = (float) (sum / channels);
        }
        return mono;
    }

    private static double sample(byte[] b, int at, int bytes, int format) {
        if (bytes == 1)
            return ((b[at] & 0xff) - 128) / 128.0;
        int value = 0;
        for (int i = 0; i < bytes; i++)
            value |= (b[at + i] & 0xff) << (8 * i);
        if (format == FORMAT_FLOAT)
            return Float.intBitsToFloat(value);
        int shift = 32 - 8 * bytes;
        // Shifting left and then arithmetically right sign-extends: for 16 bits the shift is 16,
        // bytes 0x00 0x80 give -32768, and dividing by 32768 gives -1.0.
        return (double) ((value << shift) >> shift) / (1L << (8 * bytes - 1));
    }

    private static float[] resample(float[] in, int from, int to) {
        // The long product keeps length times rate from overflowing int. Example: 3 samples from 2
        // to 3 give length 4 and step 2/3, so out[1] lies two thirds of the way from in[0] to
        // in[1].
        int length = (int) ((long) in.length * to / from);
        float[] out = new float[length];
        double step = (double) from / to;
        for (int i = 0; i < length; i++) {
            double x = i * step;
            int j = (int) x;
            double frac = x - j;
            // In that example out[3] lands on in[2], the last sample, which is then also used as
            // next.
            float next = j + 1 < in.length ? in[j + 1] : in[j];
            out[i] = (float) (in[j] * (1 - frac) + next * frac);
        }
        return out;
    }

    private static String tag(DataInputStream in) throws IOException {
        byte[] b = new byte[4];
        in.readFully(b);
        return new String(b, "US-ASCII");
    }

    private static int intLE(DataInputStream in) throws IOException {
        // DataInputStream reads big-endian, so the bytes are reversed to get the file's
        // little-endian value.
        return Integer.reverseBytes(in.readInt());
    }

    private static int shortLE(DataInputStream in) throws IOException {
        return Short.reverseBytes(in.readShort()) & 0xffff;
    }

    private static void skip(DataInputStream in, int count) throws IOException {
        while (count > 0) {
            // skipBytes may skip fewer bytes than asked, so it loops; a zero return is reported as
            // truncation, and a negative count skips nothing.
            int skipped = in.skipBytes(count);
            if (skipped <= 0)
                throw new EOFException();
            count -= skipped;
        }
    }
}
