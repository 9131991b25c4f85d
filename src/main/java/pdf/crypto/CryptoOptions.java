package pdf.crypto;

// Options that a crypt filter may carry, such as permissions.
public interface CryptoOptions {
}
