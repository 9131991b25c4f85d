/*
 * The standard security handler of PDF: checks the password against the document's encryption
 * dictionary (as user password, else as owner password), computes the file key and encrypts and
 * decrypts data per object. Revisions 2 to 4 use RC4 or AES-128 (AESV2) with a key made for each
 * object from its number and generation; revisions 5 and 6 use AES-256 (AESV3) with the file key.
 * The ciphers and hashes come from javax.crypto and java.security.
 */
package app.imaging.core.runtime.encryption;

import app.imaging.error.ParseException;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;
import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import pdf.document.CharPredicates;
import tree.element.PdfBoolean;
import tree.element.PdfCatalog;
import tree.element.PdfDictionary;
import tree.element.PdfName;
import tree.element.PdfNumber;
import tree.element.PdfObject;
import tree.element.PdfString;
import tree.element.PdfUtils;

public class SecurityHandler {
    /**
     * Appended to passwords shorter than 32 bytes, and hashed or encrypted in the user-key checks
     * for revisions 2 to 4.
     */
    private static final byte[] PAD = {
        (byte) 0x28, (byte) 0xBF, (byte) 0x4E, (byte) 0x5E, (byte) 0x4E, (byte) 0x75, (byte) 0x8A, (byte) 0x41,
        (byte) 0x64, (byte) 0x00, (byte) 0x4E, (byte) 0x56, (byte) 0xFF, (byte) 0xFA, (byte) 0x01, (byte) 0x08,
        (byte) 0x2E, (byte) 0x2E, (byte) 0x00, (byte) 0xB6, (byte) 0xD0, (byte) 0x68, (byte) 0x3E, (byte) 0x80,
        (byte) 0x2F, (byte) 0x0C, (byte) 0xA9, (byte) 0xFE, (byte) 0x64, (byte) 0x53, (byte) 0x69, (byte) 0x7A};

    /**
     * For revisions up to 4, this is the MD5-derived file key of the computed length. For
     * revisions 5 and 6, it is the 32 bytes decrypted from UE or OE, used unchanged for every
     * object.
     */
    private final byte[] key;
    private final int revision;
    /**
     * Chosen once per document and used for every object in both directions.
     */
    private final boolean aes;
    /**
     * Supplies a fresh 16-byte IV for each AES encryption.
     */
    private final SecureRandom random = new SecureRandom();

    /**
     * Throws ParseException when the password is neither the user nor the owner password.
     */
    public SecurityHandler(PdfCatalog document, byte[] docId, int permissions, String password) {
        PdfDictionary encryption = document.getEncryptionDictionary();
        // A missing V counts as 0 and a missing R as 2.
        int version = number(encryption, "V", 0);
        revision = number(encryption, "R", 2);
        // Below V 4 the crypt filters are not consulted and RC4 is used.
        aes = version >= 4 && cryptMethod(encryption).startsWith("AESV");
        // O and U are read before the revision branch, so a missing entry fails at any revision.
        byte[] owner = bytes(encryption, "O");
        byte[] user = bytes(encryption, "U");
        if (revision >= 5) {
            // A null password counts as empty, and its UTF-8 form is cut to 127 bytes.
            byte[] pw = truncate((password == null ? "" : password).getBytes(StandardCharsets.UTF_8), 127);
            // U holds a 32-byte hash, then an 8-byte validation salt, then an 8-byte key salt. The
            // user check runs first, so a password matching both roles opens as user.
            if (Arrays.equals(hash(pw, slice(user, 32, 8), new byte[0]), slice(user, 0, 32))) {
                key = aes256(hash(pw, slice(user, 40, 8), new byte[0]), bytes(encryption, "UE"));
            } else if (Arrays.equals(hash(pw, slice(owner, 32, 8), slice(user, 0, 48)), slice(owner, 0, 32))) {
                key = aes256(hash(pw, slice(owner, 40, 8), slice(user, 0, 48)), bytes(encryption, "OE"));
            } else {
                throw new ParseException("Invalid password");
            }
            return;
        }
        // Length is in bits, so the default 40 gives 5 bytes and 128 gives 16.
        int length = version == 1 ? 5 : number(encryption, "Length", 40) / 8;
        PdfObject metadata = PdfUtils.resolveIndirect(encryption.getResolvedEntry("EncryptMetadata"));
        // Metadata is skipped only for an explicit boolean false. If the entry is absent, metadata
        // stays encrypted.
        boolean skipMetadata = metadata instanceof PdfBoolean && "false".equals(metadata.toString());
        byte[] id = docId == null ? new byte[0] : docId;
        byte[] pw = CharPredicates.stringToBytes(password == null ? "" : password);
        // The password is first tried as the user password.
        byte[] fileKey = fileKey(pad(pw), owner, permissions, id, length, skipMetadata);
        if (!isUserKey(fileKey, user, id)) {
            // Otherwise it is tried as the owner password: it recovers the padded user password
            // from O, and the key is derived again from that.
            fileKey = fileKey(ownerToUser(pad(pw), owner, length), owner, permissions, id, length, skipMetadata);
            if (!isUserKey(fileKey, user, id)) {
                throw new ParseException("Invalid password");
            }
        }
        key = fileKey;
    }

    public byte[] encrypt(byte[] data, int objectNumber, int generation) {
        byte[] objectKey = objectKey(objectNumber, generation);
        if (!aes) {
            return rc4(objectKey, data);
        }
        byte[] iv = new byte[16];
        random.nextBytes(iv);
        // PKCS5 padding rounds the output up to whole blocks. For example, 20 bytes of data give
        // 32 ciphertext bytes, or 48 with the IV in front.
        byte[] encrypted = aes(Cipher.ENCRYPT_MODE, objectKey, iv, data, 0, data.length);
        byte[] out = Arrays.copyOf(iv, 16 + encrypted.length);
        System.arraycopy(encrypted, 0, out, 16, encrypted.length);
        return out;
    }

    public byte[] decrypt(byte[] data, int objectNumber, int generation) {
        byte[] objectKey = objectKey(objectNumber, generation);
        if (!aes) {
            return rc4(objectKey, data);
        }
        if (data.length < 16) {
            throw new ParseException("Encrypted data shorter than its AES initialisation vector");
        }
        // The first 16 bytes are the IV, and the rest is decrypted. A wrong key or bad padding
        // ends in ParseException via aes.
        return aes(Cipher.DECRYPT_MODE, objectKey, Arrays.copyOf(data, 16), data, 16, data.length - 16);
    }

    private byte[] objectKey(int objectNumber, int generation) {
        // For revisions 5 and 6 the object number and generation are ignored.
        if (revision >= 5) {
            return key;
        }
        MessageDigest md5 = digest("MD5");
        md5.update(key);
        // Adds the low three bytes of the object number and the low two of the generation, least
        // significant first.
        md5.update(new byte[] {(byte) objectNumber, (byte) (objectNumber >> 8), (byte) (objectNumber >> 16),
            (byte) generation, (byte) (generation >> 8)});
        if (aes) {
            md5.update(new byte[] {0x73, 0x41, 0x6C, 0x54}); // "sAlT"
        }
        // The key length plus 5, capped at 16. A 5-byte file key gives a 10-byte object key, and a
        // 16-byte key gives 16.
        return Arrays.copyOf(md5.digest(), Math.min(key.length + 5, 16));
    }

    private byte[] fileKey(byte[] paddedPassword, byte[] owner, int permissions, byte[] id, int length, boolean skipMetadata) {
        MessageDigest md5 = digest("MD5");
        md5.update(paddedPassword);
        md5.update(owner, 0, Math.min(owner.length, 32));
        // The permissions go in as four bytes, least significant first.
        md5.update(new byte[] {(byte) permissions, (byte) (permissions >> 8), (byte) (permissions >> 16), (byte) (permissions >> 24)});
        md5.update(id);
        if (revision >= 4 && skipMetadata) {
            // Four 0xFF bytes are added only when revision 4 or later skips metadata.
            md5.update(new byte[] {-1, -1, -1, -1});
        }
        byte[] hash = md5.digest();
        if (revision >= 3) {
            for (int i = 0; i < 50; i++) {
                // Each of the 50 extra rounds hashes only the first length bytes of the previous
                // digest.
                hash = digest("MD5").digest(Arrays.copyOf(hash, length));
            }
        }
        return Arrays.copyOf(hash, length);
    }

    private boolean isUserKey(byte[] fileKey, byte[] user, byte[] id) {
        if (revision == 2) {
            // Revision 2 compares RC4 of PAD with all 32 bytes of U.
            return Arrays.equals(rc4(fileKey, PAD), slice(user, 0, 32));
        }
        MessageDigest md5 = digest("MD5");
        md5.update(PAD);
        md5.update(id);
        byte[] x = xorRounds(fileKey, md5.digest(), false);
        // From revision 3 on, only the first 16 bytes of U are compared.
        return Arrays.equals(x, slice(user, 0, 16));
    }

    /**
     * The padded user password that the owner password opens from /O.
     */
    private byte[] ownerToUser(byte[] paddedOwner, byte[] owner, int length) {
        byte[] hash = digest("MD5").digest(paddedOwner);
        if (revision >= 3) {
            // Unlike fileKey, these 50 rounds hash the full 16-byte digest.
            for (int i = 0; i < 50; i++) {
                hash = digest("MD5").digest(hash);
            }
        }
        byte[] rc4Key = Arrays.copyOf(hash, length);
        // RC4 is its own inverse, so running the rounds in reverse order undoes the forward run
        // that produced O.
        return revision == 2 ? rc4(rc4Key, slice(owner, 0, 32)) : xorRounds(rc4Key, slice(owner, 0, 32), true);
    }

    /**
     * RC4 with the key and then with the key XOR 1..19 (or XOR 19..0 when reversed).
     */
    private static byte[] xorRounds(byte[] key, byte[] data, boolean reversed) {
        byte[] x = data;
        for (int n = 0; n < 20; n++) {
            int round = reversed ? 19 - n : n;
            byte[] k = new byte[key.length];
            for (int j = 0; j < k.length; j++) {
                // The round number is XORed into every key byte. In round 3, a key byte 0x10
                // becomes 0x13. Round 0 uses the key as it is.
                k[j] = (byte) (key[j] ^ round);
            }
            x = rc4(k, x);
        }
        return x;
    }

    /**
     * The hash of a revision 5 or 6 password with its salt (algorithm 2.B for revision 6).
     */
    private byte[] hash(byte[] password, byte[] salt, byte[] userKey) {
        MessageDigest sha = digest("SHA-256");
        sha.update(password);
        sha.update(salt);
        sha.update(userKey);
        byte[] k = sha.digest();
        // Revision 5 stops after the single SHA-256 digest.
        if (revision == 5) {
            return k;
        }
        for (int round = 1; ; round++) {
            byte[] block = new byte[password.length + k.length + userKey.length];
            System.arraycopy(password, 0, block, 0, password.length);
            System.arraycopy(k, 0, block, password.length, k.length);
            System.arraycopy(userKey, 0, block, password.length + k.length, userKey.length);
            // 64 copies always give a multiple of 16 bytes, which CBC without padding requires.
            byte[] k1 = new byte[block.length * 64];
            for (int i = 0; i < 64; i++) {
                System.arraycopy(block, 0, k1, i * block.length, block.length);
            }
            // The AES key is the first 16 bytes of K and the IV the next 16, even when K is 48 or
            // 64 bytes long.
            byte[] e = aesNoPadding(Cipher.ENCRYPT_MODE, Arrays.copyOf(k, 16), slice(k, 16, 16), k1);
            int sum = 0;
            for (int i = 0; i < 16; i++) {
                sum += e[i] & 255;
            }
            // The sum of the first 16 bytes mod 3 picks the next hash. For example, a sum of 1000
            // leaves 1, which selects SHA-384.
            k = digest(sum % 3 == 0 ? "SHA-256" : sum % 3 == 1 ? "SHA-384" : "SHA-512").digest(e);
            // At least 64 rounds run. Because the last byte is at most 255, the condition holds by
            // round 287 at the latest, when round − 32 reaches 255.
            if (round >= 64 && (e[e.length - 1] & 255) <= round - 32) {
                // SHA-384 and SHA-512 digests are cut to 32 bytes.
                return Arrays.copyOf(k, 32);
            }
        }
    }

    private static byte[] aes256(byte[] key, byte[] encryptedFileKey) {
        // Decrypts the first 32 bytes of UE or OE with a zero IV and no padding, giving the
        // 32-byte file key.
        return aesNoPadding(Cipher.DECRYPT_MODE, key, new byte[16], slice(encryptedFileKey, 0, 32));
    }

    private static byte[] rc4(byte[] key, byte[] data) {
        try {
            // The same call serves to encrypt and to decrypt, since RC4 is symmetric.
            Cipher cipher = Cipher.getInstance("ARCFOUR");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "ARCFOUR"));
            return cipher.doFinal(data);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] aes(int mode, byte[] key, byte[] iv, byte[] data, int offset, int length) {
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(mode, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
            return cipher.doFinal(data, offset, length);
        } catch (GeneralSecurityException e) {
            // Failures, such as bad padding from a wrong key or data that is not whole blocks,
            // become ParseException.
            throw new ParseException("AES: " + e.getMessage());
        }
    }

    private static byte[] aesNoPadding(int mode, byte[] key, byte[] iv, byte[] data) {
        try {
            // The data length must be a multiple of 16.
            Cipher cipher = Cipher.getInstance("AES/CBC/NoPadding");
            cipher.init(mode, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
            return cipher.doFinal(data);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static MessageDigest digest(String name) {
        try {
            return MessageDigest.getInstance(name);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] pad(byte[] password) {
        // A 5-byte password gets the first 27 PAD bytes appended. A password of 32 bytes or more
        // keeps only its first 32 bytes and no PAD.
        byte[] padded = Arrays.copyOf(password, 32);
        System.arraycopy(PAD, 0, padded, Math.min(password.length, 32), 32 - Math.min(password.length, 32));
        return padded;
    }

    private static byte[] truncate(byte[] bytes, int max) {
        return bytes.length > max ? Arrays.copyOf(bytes, max) : bytes;
    }

    private static byte[] slice(byte[] bytes, int from, int length) {
        // Both ends are clamped to the array, so this never throws and may return fewer bytes. For
        // example, slicing 8 bytes from offset 40 of a 40-byte array gives an empty array.
        return Arrays.copyOfRange(bytes, Math.min(from, bytes.length), Math.min(from + length, bytes.length));
    }

    /**
     * The crypt filter method (V2, AESV2, AESV3) of the filter the streams use.
     */
    private static String cryptMethod(PdfDictionary encryption) {
        PdfObject name = PdfUtils.resolveIndirect(encryption.getResolvedEntry("StmF"));
        PdfObject filters = PdfUtils.resolveIndirect(encryption.getResolvedEntry("CF"));
        // StmF names an entry in CF. If either is missing or of another type, the method counts as
        // V2.
        if (!(name instanceof PdfName) || !(filters instanceof PdfDictionary)) {
            return "V2";
        }
        PdfObject filter = PdfUtils.resolveIndirect(((PdfDictionary) filters).getResolvedEntry(((PdfName) name).getName()));
        PdfObject method = filter instanceof PdfDictionary ? PdfUtils.resolveIndirect(((PdfDictionary) filter).getResolvedEntry("CFM")) : null;
        // A filter without a CFM name also counts as V2.
        return method instanceof PdfName ? ((PdfName) method).getName() : "V2";
    }

    private static int number(PdfDictionary dictionary, String key, int fallback) {
        PdfObject value = PdfUtils.resolveIndirect(dictionary.getResolvedEntry(key));
        // A missing or non-number entry gives the fallback.
        return value instanceof PdfNumber ? ((PdfNumber) value).getInt() : fallback;
    }

    private static byte[] bytes(PdfDictionary dictionary, String key) {
        PdfObject value = PdfUtils.resolveIndirect(dictionary.getResolvedEntry(key));
        // A missing or non-string entry fails, with the key named in the message.
        if (!(value instanceof PdfString)) {
            throw new ParseException("Encryption dictionary entry " + key + " is missing");
        }
        return CharPredicates.stringToBytes(((PdfString) value).getText());
    }
}
