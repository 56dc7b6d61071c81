/*
 * writeAll lays out each entry of SONGS under a folder and dates it. write builds the INFO list
 * and the PCM samples in memory first, so both sizes are known before the header that states them
 * is written. tag appends one INFO entry. Tests read SONGS for the paths, titles, keys and tempos
 * they expect to see.
 */
package com.braledor.fl.moodbeatsmp;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * Writes the sample songs: 16 kHz mono 16-bit WAV files with RIFF INFO tags (title, artist, album,
 * genre, year). Each is a triad of the song's key, struck on every beat with a click, so tempo and
 * key are known. Files are dated an hour apart in list order, the last one newest.
 */
public final class SampleSongs {

    /**
     * Samples per second; it also sets the byte rate (two bytes per mono sample) and the beat
     * length in samples.
     */
    public static final int RATE = 16000;

    public static final Sample[] SONGS = {
            new Sample("testers/morning_drive.wav", "Morning Drive", "The Testers", "Tempo Tests", "Pop", 2019,
                    120, "C major", 20, 60, 64, 67),
            new Sample("testers/slow_evening.wav", "Slow Evening", "The Testers", "Tempo Tests", "Pop", 2019,
                    90, "A minor", 24, 57, 60, 64),
            new Sample("quiet_keys/minor_steps.wav", "Minor Steps", "Quiet Keys", "Key Studies", "Jazz", 2021,
                    100, "E minor", 8, 64, 67, 71),
            new Sample("quiet_keys/demos/bright_loop.wav", "Bright Loop", "Quiet Keys", "Key Studies", "Rock", 2021,
                    128, "G major", 4, 55, 59, 62),
    };

    public static final class Sample {
        public final String path, title, artist, album, genre, key;
        public final int year, bpm, seconds;
        final int[] notes; // MIDI note numbers of the triad

        Sample(String path, String title, String artist, String album, String genre, int year, int bpm,
               String key, int seconds, int... notes) {
            this.path = path;
            this.title = title;
            this.artist = artist;
            this.album = album;
            this.genre = genre;
            this.year = year;
            this.bpm = bpm;
            this.key = key;
            this.seconds = seconds;
            this.notes = notes;
        }
    }

    private SampleSongs() {
    }

    public static void writeAll(File dir) throws IOException {
        // Truncated to whole seconds, so every time set below is a whole number of seconds.
        long now = System.currentTimeMillis() / 1000 * 1000;
        for (int i = 0; i < SONGS.length; i++) {
            File file = new File(dir, SONGS[i].path);
            // Creates nested folders such as quiet_keys/demos; the result is ignored, so a folder
            // that cannot be made shows up as a failure to open the file in write.
            file.getParentFile().mkdirs();
            write(SONGS[i], file);
            // The i-th of n songs is dated (n - i) hours before now: with four songs the first is
            // 4 h old and the last 1 h old, so list order runs oldest to newest.
            file.setLastModified(now - (SONGS.length - i) * 3600_000L);
        }
    }

    private static void write(Sample song, File file) throws IOException {
        ByteArrayOutputStream info = new ByteArrayOutputStream();
        info.write("INFO".getBytes(StandardCharsets.US_ASCII));
        tag(info, "INAM", song.title);
        tag(info, "IART", song.artist);
        tag(info, "IPRD", song.album);
        tag(info, "IGNR", song.genre);
        tag(info, "ICRD", String.valueOf(song.year));

        // For example, 20 s at 16000 Hz gives 320000 samples and 640000 PCM bytes.
        int samples = RATE * song.seconds;
        // Beat length in samples, by integer division: 120 bpm gives 8000, 128 gives 7500, and 90
        // gives 10666 (truncated from 10666.67), so that song's beats come very slightly early.
        int beat = RATE * 60 / song.bpm;
        ByteArrayOutputStream pcm = new ByteArrayOutputStream(samples * 2);
        for (int n = 0; n < samples; n++) {
            double t = (double) n / RATE;
            // Seconds since the current beat began; it drops back to 0 every beat samples and
            // drives both decays below.
            double sinceBeat = (double) (n % beat) / RATE;
            double chord = 0;
            // Equal-tempered pitch relative to MIDI note 69 at 440 Hz; note 60 gives about 261.6
            // Hz. Dividing each note by 3 keeps the triad within -1..1.
            for (int note : song.notes)
                chord += Math.sin(2 * Math.PI * 440 * Math.pow(2, (note - 69) / 12.0) * t) / 3;
            // A 2 kHz tick that fades with a 3 ms time constant after each beat.
            double click = Math.sin(2 * Math.PI * 2000 * t) * Math.exp(-sinceBeat / 0.003);
            // The chord's gain falls from 0.6 on the beat toward a floor of 0.2, with a 0.25 s
            // time constant. The peak is at most 0.6 + 0.35 = 0.95, so the cast to short never
            // wraps.
            double value = chord * (0.2 + 0.4 * Math.exp(-sinceBeat / 0.25)) + 0.35 * click;
            short s = (short) (value * 32767);
            // Low byte first: WAV samples are little-endian.
            pcm.write(s & 0xff);
            pcm.write((s >> 8) & 0xff);
        }

        // DataOutputStream writes big-endian, so every number in the header goes through
        // reverseBytes to come out little-endian.
        try (DataOutputStream out = new DataOutputStream(new FileOutputStream(file))) {
            out.writeBytes("RIFF");
            // The RIFF size counts everything after this field: "WAVE" (4), the fmt header (8) and
            // body (16), the LIST header (8) plus info, and the data header (8) plus pcm.
            out.writeInt(Integer.reverseBytes(4 + 8 + 16 + 8 + info.size() + 8 + pcm.size()));
            out.writeBytes("WAVEfmt ");
            out.writeInt(Integer.reverseBytes(16));
            out.writeShort(Short.reverseBytes((short) 1)); // PCM
            out.writeShort(Short.reverseBytes((short) 1)); // mono
            out.writeInt(Integer.reverseBytes(RATE));
            // Byte rate is samples per second times 2 bytes; the next two fields are the block
            // align (2) and the bits per sample (16).
            out.writeInt(Integer.reverseBytes(RATE * 2));
            out.writeShort(Short.reverseBytes((short) 2));
            out.writeShort(Short.reverseBytes((short) 16));
            out.writeBytes("LIST");
            out.writeInt(Integer.reverseBytes(info.size()));
            info.writeTo(out);
            out.writeBytes("data");
            out.writeInt(Integer.reverseBytes(pcm.size()));
            pcm.writeTo(out);
        }
    }

    private static void tag(ByteArrayOutputStream out, String id, String text) throws IOException {
        // The NUL terminator is part of the stored length. UTF-8 bytes, not characters, set the
        // size.
        byte[] bytes = (text + "\0").getBytes(StandardCharsets.UTF_8);
        out.write(id.getBytes(StandardCharsets.US_ASCII));
        // Length as four little-endian bytes.
        for (int i = 0; i < 4; i++)
            out.write((bytes.length >> (8 * i)) & 0xff);
        out.write(bytes);
        // RIFF chunks start on even offsets, so an odd-length body gets one pad byte that its size
        // leaves out: "Pop\0" is 4 bytes and needs none, "Jazz\0" is 5 and gets one.
        if (bytes.length % 2 == 1)
            out.write(0);
    }
}
