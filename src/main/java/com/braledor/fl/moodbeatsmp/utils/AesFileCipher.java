/*
 * Encrypts and decrypts whole files with AES in CBC mode with PKCS5 padding, under a key derived
 * from a password string. Both directions build their Cipher through createCipher, so a file
 * encrypted with a given password only decrypts with the same password. encryptFile streams the
 * plaintext straight into the output file. decryptFile collects the whole plaintext in memory and
 * only then writes the output.
 */
package com.braledor.fl.moodbeatsmp.utils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.CipherOutputStream;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

class AesFileCipher {

    /**
     * Builds a Cipher in encrypt or decrypt mode. For a given password the IV and key come out the
     * same on every call, which is what lets decryptFile undo encryptFile; changing either makes
     * files written earlier unreadable. The key is 128-bit.
     */
    private static Cipher createCipher(boolean encrypt, String password)
            throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, NoSuchPaddingException {

        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");

        byte[] streemE = new byte[] { 0x59, 0x7c, -20, 0x03, -95, 0x19, 0x7a, 0x25, -14, -75, 0x36, 0x10, 0x29, 0x01, 0x65, 0x6a };

        IvParameterSpec ivSpec = new IvParameterSpec(streemE);

        MessageDigest sha = MessageDigest.getInstance("SHA-256");

        // The AES key is the first 16 bytes of the SHA-256 hash of the password
        sha.update(password.getBytes());
        byte[] key = new byte[16];

        byte[] hashBytes = sha.digest();
        System.arraycopy(hashBytes, 0, key, 0, key.length);

        SecretKeySpec secretKey = new SecretKeySpec(key, "AES");

        if (encrypt) {
            cipher.init(Cipher.ENCRYPT_MODE, secretKey, ivSpec);
        }
        else {
            cipher.init(Cipher.DECRYPT_MODE, secretKey, ivSpec);
        }

        return cipher;
    }

    static void encryptFile(String password, File inFile, File outFile)
            throws IOException, InvalidAlgorithmParameterException, InvalidKeyException,
            NoSuchAlgorithmException, NoSuchPaddingException {

        FileInputStream fis = new FileInputStream(inFile);
        FileOutputStream fos = new FileOutputStream(outFile, false);

        // Closing this stream, not flushing it, writes the final padded block. PKCS5 always adds 1
        // to 16 bytes, so a 5000-byte file becomes 5008 bytes and a 4096-byte one becomes 4112.
        CipherOutputStream eos = new CipherOutputStream(fos, createCipher(true, password));

        byte[] buf = new byte[2048];
        int bytesRead;

        while ((bytesRead = fis.read(buf)) != -1) {
            eos.write(buf, 0, bytesRead);
        }

        eos.flush();

        eos.close();
        fis.close();
    }

    static void decryptFile(String password, File inFile, File outFile)
            throws IOException, InvalidAlgorithmParameterException, InvalidKeyException,
            NoSuchAlgorithmException, NoSuchPaddingException {

        FileInputStream fis = new FileInputStream(inFile);
        // The whole backup is decrypted before the output is overwritten, so a bad one leaves it as it is
        ByteArrayOutputStream fos = new ByteArrayOutputStream();

        // Decrypted bytes arrive through this stream as the loop reads the ciphertext in 2048-byte
        // chunks, and the whole plaintext is held in memory.
        CipherInputStream eis = new CipherInputStream(fis, createCipher(false, password));

        byte[] buf = new byte[2048];
        int bytesRead;

        while ((bytesRead = eis.read(buf)) != -1) {
            fos.write(buf, 0, bytesRead);
        }

        fos.flush();

        fos.close();
        eis.close();
        try (FileOutputStream out = new FileOutputStream(outFile, false)) {
            fos.writeTo(out);
        }
    }

}
