/*
 * Round-trips bytes through AesFileCipher's file encryption and checks that decrypting with a
 * different password fails with IOException. The first test encrypts 5000 patterned bytes into a
 * second file and decrypts them into a third, expecting the original bytes back exactly.
 */
package com.braledor.fl.moodbeatsmp.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AesFileCipherTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void encryptsAndDecryptsBackToTheSameBytes() throws Exception {
        byte[] plain = new byte[5000];
        // Byte i is the low 8 bits of i * 31, so the data is neither all zeros nor one repeated
        // value. For example, byte 9 is 279 mod 256 = 23.
        for (int i = 0; i < plain.length; i++) plain[i] = (byte) (i * 31);
        File in = folder.newFile("db");
        File enc = folder.newFile("db.enc");
        File out = folder.newFile("db.out");
        Files.write(in.toPath(), plain);

        AesFileCipher.encryptFile("secret", in, enc);
        // Only the first 5000 bytes of the encrypted file are compared, because its length may
        // differ from the input's; copyOf pads with zeros if it is shorter. Those bytes must
        // differ from the plaintext.
        assertFalse(Arrays.equals(plain, Arrays.copyOf(Files.readAllBytes(enc.toPath()), plain.length)));
        AesFileCipher.decryptFile("secret", enc, out);

        assertArrayEquals(plain, Files.readAllBytes(out.toPath()));
    }

    @Test
    public void wrongPasswordFails() throws Exception {
        File in = folder.newFile("db");
        File enc = folder.newFile("db.enc");
        Files.write(in.toPath(), "some database bytes".getBytes());
        AesFileCipher.encryptFile("secret", in, enc);

        // The failure must be an IOException; any other exception type fails the assertion.
        assertThrows(IOException.class, () -> AesFileCipher.decryptFile("other", enc, folder.newFile("db.out")));
    }
}
