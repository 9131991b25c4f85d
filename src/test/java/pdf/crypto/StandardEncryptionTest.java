/*
 * Checks StandardEncryption against known vectors for 40-bit and 128-bit RC4 and for AES with
 * 128-bit and 256-bit keys. It is built from a trailer holding the document ID and the Encrypt
 * dictionary, plus a password; a wrong password fails at construction. Strings and streams are
 * encrypted and decrypted with a key that depends on the owning object. Without an Encrypt
 * dictionary, every call passes data through. ensureDocumentId adds a two-part ID, different on
 * each call, to a trailer that lacks one.
 */
package pdf.crypto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.imaging.core.runtime.lang.system.io.ByteArrayStream;
import app.imaging.error.ParseException;
import java.nio.charset.StandardCharsets;
import lexer.state.ReducingHandlerTest;
import org.docs.engine.runtime.platform.base.streams.SeekableStream;
import org.junit.Test;
import tree.element.PdfArray;
import tree.element.PdfDictionary;
import tree.element.PdfObject;
import tree.element.TestDocument;

/** The vectors are from files that qpdf encrypted (user password "user", owner password "owner"). */
public class StandardEncryptionTest {
    /**
     * The vectors were made with this ID, so it must stay unchanged for them to hold.
     */
    private static final String ID = "/ID[<31415926535897932384626433832795><31415926535897932384626433832795>]";
    /**
     * Owner and user entries shared by the 128-bit RC4 and the AESV2 vectors.
     */
    private static final String O128 = "/O<0ba3835f88f90388e74e54584125ce142be0de24c6b0d37746e075b891756671>";
    private static final String U128 = "/U<763f954d16622015ee88b60b3eb8f7590122456a91bae5134273a6db134c87c4>";
    /**
     * Plain text of the content stream in the vectors, 23 bytes long.
     */
    private static final String CONTENT = "BT /F1 12 Tf (Hi) Tj ET";

    /** The title dictionary of object 2 and the content stream's owner, object 5. */
    private static final PdfObject TITLE_OWNER = ((tree.element.IndirectObject) ReducingHandlerTest.parse("2 0 obj <<>> endobj", null)).getObject();
    /**
     * Taking the inner object of a parsed numbered object gives an owner that carries its object
     * number, from which the per-object key is made.
     */
    private static final PdfObject STREAM_OWNER = ((tree.element.IndirectObject) ReducingHandlerTest.parse("5 0 obj <<>> endobj", null)).getObject();

    /**
     * Wraps the trailer in a test document that returns it, then opens the encryption with the
     * given password.
     */
    private static StandardEncryption open(String encrypt, String password) {
        PdfDictionary trailer = ReducingHandlerTest.parse("<<" + ID + "/Encrypt<<" + encrypt + ">>>>", null).toDictionary();
        TestDocument doc = new TestDocument() {
            @Override
            public PdfDictionary getTrailerDictionary() {
                return trailer;
            }
        };
        return new StandardEncryption(doc, trailer, password);
    }

    /**
     * Turns hex into a string with one char per byte, since ISO-8859-1 maps each byte to the same
     * code point.
     */
    private static String latin1(String hex) {
        byte[] b = new byte[hex.length() / 2];
        for (int i = 0; i < b.length; i++) {
            b[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return new String(b, StandardCharsets.ISO_8859_1);
    }

    /**
     * Reads getLength bytes of the stream into one string.
     */
    private static String read(SeekableStream s) {
        byte[] b = new byte[(int) s.getLength()];
        s.read(b, 0, b.length);
        return new String(b, StandardCharsets.ISO_8859_1);
    }

    @Test
    public void rc4EncryptsAndDecryptsPerObject() {
        // V 2, R 3 and Length 128 select 128-bit RC4. As a stream cipher, RC4 turns five plaintext
        // bytes into five ciphertext bytes, and encrypting is the exact inverse of decrypting.
        StandardEncryption rc4 = open("/Filter/Standard/V 2/R 3/Length 128/P -4" + O128 + U128, "user");
        assertTrue(rc4.isEncrypted());
        assertEquals("Hello", rc4.decryptString(latin1("b3c4ea636d"), TITLE_OWNER));
        assertEquals(latin1("b3c4ea636d"), rc4.encryptString("Hello", TITLE_OWNER));
        SeekableStream data = new ByteArrayStream(latin1("ec55ee87d55ab9f2419271bf30c15c59527bb5b5c4da7d").getBytes(StandardCharsets.ISO_8859_1));
        // Uses object 5's key; the 23-byte content gives 23 ciphertext bytes.
        assertEquals(CONTENT, read(rc4.decryptStream(data, STREAM_OWNER)));
        assertEquals(latin1("ec55ee87d55ab9f2419271bf30c15c59527bb5b5c4da7d"),
                read(rc4.encryptStream(new ByteArrayStream(CONTENT.getBytes(StandardCharsets.ISO_8859_1)), STREAM_OWNER)));
        // Another object gets another key.
        assertNotEquals(rc4.encryptString("Hello", STREAM_OWNER), rc4.encryptString("Hello", TITLE_OWNER));
    }

    @Test
    public void fortyBitRc4AndTheOwnerPassword() {
        // Revision 2, 40-bit vectors opened with the owner password, which the encryption accepts
        // as well as the user one.
        StandardEncryption rc40 = open("/Filter/Standard/V 1/R 2/Length 40/P -4"
                + "/O<94e8094419662a774442fb072e3d9f19e9d130ec09a4d0061e78fe920f7ab62f>"
                + "/U<2aa12f26bcf1a217c0f1ee491745f646671475ae85bddf3e3c1a45a8457391cb>", "owner");
        assertEquals("Hello", rc40.decryptString(latin1("b756321960"), TITLE_OWNER));
    }

    @Test
    public void aes128() {
        // V 4, with the StdCF filter set to AESV2 for both strings and streams, selects 128-bit
        // AES; the same O and U entries are reused.
        StandardEncryption aes = open("/CF<</StdCF<</AuthEvent/DocOpen/CFM/AESV2/Length 16>>>>/Filter/Standard/Length 128"
                + O128 + "/P -4/R 4/StmF/StdCF/StrF/StdCF" + U128 + "/V 4", "owner");
        // AES ciphertext here is a 16-byte IV followed by padded blocks: "Hello" pads to one
        // block, giving 32 bytes.
        assertEquals("Hello", aes.decryptString(latin1("0e1c2a38465462707e8c9aa8b6c4d2e0c9372ff5743d012efda960022e61f7d3"), TITLE_OWNER));
        // The 23-byte content pads to two blocks, so with the IV the ciphertext is 48 bytes.
        SeekableStream data = new ByteArrayStream(latin1("0e1c2a38465462707e8c9aa8b6c4d2e0d616c4a9c76f0b0e1aea19bea47cf143"
                + "4e3e93008bbb35d1b0868afc50a10413").getBytes(StandardCharsets.ISO_8859_1));
        assertEquals(CONTENT, read(aes.decryptStream(data, STREAM_OWNER)));
        String encrypted = aes.encryptString("Hello", TITLE_OWNER);
        // Five bytes pad to one 16-byte block after the 16-byte IV, giving 32 characters, and the
        // result decrypts back to the input.
        assertEquals(32, encrypted.length()); // IV and one block
        assertEquals("Hello", aes.decryptString(encrypted, TITLE_OWNER));
    }

    @Test
    public void aes256() {
        // R 6, V 5 and AESV3 select 256-bit AES; this revision also carries OE, UE and Perms
        // entries.
        StandardEncryption aes = open("/CF<</StdCF<</AuthEvent/DocOpen/CFM/AESV3/Length 32>>>>/Filter/Standard/Length 256"
                + "/O<21321016b1a73e84774fb3983a028fdb3819d72a0c828fdac7722fefbfc40af6b02cb05a3421271abb46bb9602fd4d74>"
                + "/OE<8a9f74bda7c78b07cae30778cc27c94e34a5376b2635c7dbfc53e2895ff5a5a0>/P -4/Perms<0b0f94e3bb835f1dc2b40387c634ace6>/R 6"
                + "/StmF/StdCF/StrF/StdCF/U<f1f996fc588171a61546bfc991c274a4e83d54b27573a1e2669c48aaa893e75a3867fbb8d238f077ce6c2ca31d2d3899>"
                + "/UE<01536f85f00e6a2ee66963fd9e82ae010c00e7509c7d0c4894df12b37738d107>/V 5", "user");
        assertEquals("Hello", aes.decryptString(latin1("0e1c2a38465462707e8c9aa8b6c4d2e0df32e8d0c05cb0d70a3b37cebdb59d8d"), TITLE_OWNER));
    }

    @Test(expected = ParseException.class)
    public void aWrongPasswordIsRefused() {
        // "guess" matches neither password, so construction throws ParseException.
        open("/Filter/Standard/V 2/R 3/Length 128/P -4" + O128 + U128, "guess");
    }

    @Test
    public void withoutAnEncryptDictionaryEverythingPassesThrough() {
        PdfDictionary trailer = ReducingHandlerTest.parse("<<" + ID + ">>", null).toDictionary();
        // With no Encrypt entry, isEncrypted is false, and strings and byte arrays come back
        // unchanged, the array as the same instance.
        StandardEncryption none = new StandardEncryption(new TestDocument(), trailer, null);
        assertFalse(none.isEncrypted());
        assertEquals("Hello", none.encryptString("Hello", TITLE_OWNER));
        byte[] b = {1, 2};
        assertSame(b, none.decryptBytes(b, TITLE_OWNER));
    }

    @Test
    public void aMissingDocumentIdIsMadeAndAnExistingOneKept() {
        PdfDictionary trailer = ReducingHandlerTest.parse("<</Size 3>>", null).toDictionary();
        // Adds an ID of two equal 16-character strings to a trailer that has none.
        StandardEncryption.ensureDocumentId(trailer);
        PdfArray id = trailer.getEntry("ID").toArray();
        assertEquals(2, id.getCount());
        assertEquals(16, id.get(0).toPdfString().getText().length());
        assertEquals(id.get(0).toPdfString().getText(), id.get(1).toPdfString().getText());

        PdfDictionary other = ReducingHandlerTest.parse("<</Size 3>>", null).toDictionary();
        // A second trailer gets a different ID.
        StandardEncryption.ensureDocumentId(other);
        assertNotEquals(id.get(0).toPdfString().getText(), other.getEntry("ID").toArray().get(0).toPdfString().getText());

        PdfDictionary kept = ReducingHandlerTest.parse("<<" + ID + ">>", null).toDictionary();
        PdfObject before = kept.getEntry("ID");
        // An existing ID entry is left in place as the same object.
        StandardEncryption.ensureDocumentId(kept);
        assertSame(before, kept.getEntry("ID"));
    }
}
