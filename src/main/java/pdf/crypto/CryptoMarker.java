package pdf.crypto;

// Marker interface.
public interface CryptoMarker {
}
