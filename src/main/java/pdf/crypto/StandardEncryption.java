/*
 * Builds a standard security handler from the document's encryption dictionary, its P entry and
 * the first trailer ID, and installs that one handler for both encryption and decryption.
 * Permissions are reduced to their low 12 bits and recorded as CryptoPermissions options.
 * setEnabled rebuilds or clears only the decryption handler. ensureDocumentId is a separate static
 * helper that gives a trailer a generated ID.
 */
package pdf.crypto;

import app.pdf.engine.common.system.lang.CalendarDate;
import app.image.codec.core.runtime.base.errors.NullArgumentException;
import app.imaging.core.runtime.lang.system.RandomSource;
import app.imaging.core.runtime.lang.system.security.hash.DefaultDigest;
import app.imaging.core.runtime.lang.system.security.hash.Digest;
import app.imaging.core.runtime.encryption.SecurityHandler;
import app.imaging.core.text.CharRepeats;
import app.imaging.error.ParseException;
import pdf.document.CharPredicates;
import tree.element.PdfArray;
import tree.element.PdfCatalog;
import tree.element.PdfDictionary;
import tree.element.ArrayNode;
import tree.element.PdfObject;
import tree.element.StringNode;

public class StandardEncryption extends BaseCryptFilter {

	//
	// Creates a standard crypt filter for the given document and trailer.
	public StandardEncryption(PdfCatalog trailerable, PdfDictionary trailer, String password) {
		if (trailerable == null)
			throw new NullArgumentException("trailerable");
		if (trailer == null)
			throw new NullArgumentException("trailer");

		setTrailerable(trailerable);
		setDictionary(trailer);
		// Password must be set before the security handler is built because it is
		// used there.
		if (password != null)
			setPassword(password);
		// Both slots share one handler instance; it is null when the document has no encryption
		// dictionary, making the filter a pass-through.
		setEncryptionHandler(buildSecurityHandler());
		setDecryptionHandler(getEncryptionHandler());
	}

	// Ensures that the trailer has a document ID.
	public static void ensureDocumentId(PdfDictionary trailer) {
		PdfArray ids;
		if (trailer.containsKey("ID")) {
			ids = trailer.getResolvedEntry("ID").toArray();
		} else {
			ids = null;
		}

		// A missing ID entry or an empty ID array is replaced; an existing non-empty array is
		// kept.
		if (ids == null || ids.getCount() == 0) {
			trailer.remove("ID");

			var ticks = (CalendarDate.now().toUniversalTime().getTicks() - 621355968000000000L) / 10000L;

			Digest digest = new DefaultDigest();
			var laterTicks = (CalendarDate.now().toUniversalTime().getTicks() - 621355968000000000L) / 10000L;
			RandomSource random = new RandomSource();
			var randomValue = random.nextInt();

			// The digest input joins two time values, each the current tick count minus a fixed
			// offset divided by 10000, with a random int; both array entries get the same digest
			// string.
			var digestInput = CharPredicates.stringToBytes(CharRepeats.concat(laterTicks, "+", randomValue, "+", ticks));
			var hash = digest.digest(digestInput);
			var id = CharPredicates.bytesToString(hash);
			var idArray = new ArrayNode(trailer, new PdfObject[] { new StringNode(trailer, id), new StringNode(trailer, id) });
			trailer.setEntry("ID", idArray);
		}
	}

	// Creates an encryption handler instance.
	public SecurityHandler buildSecurityHandler() {
		var encryption = getTrailerable().getEncryptionDictionary();
		if (encryption == null)
			return null;

		byte[] docId = null;
		if (getDictionary().containsKey("ID")) {
			var ids = getDictionary().getResolvedEntry("ID").toArray();
			var id = ids.getItem(0);
			docId = CharPredicates.stringToBytes(id.toPdfString().getText());
		}

		var permissions = encryption.getResolvedEntry("P");
		if (permissions == null || !permissions.isNumber())
			throw new UnsupportedOperationException();

		permissions.toPdfNumber().getInt();
		var rawPermissions = permissions.toPdfNumber().getLong();
		int reducedPermissions = (int) ((rawPermissions << 20 & 0xFFFFFFFFL) >> 20); // keep only the lower 12 bits
		// Example: a P of -3904 has low 12 bits 192, and 192 - 0x1000 gives -3904 again. Any value
		// whose bits above the low 12 are all set round-trips this way; any other value comes out
		// in -4096..-1.
		reducedPermissions -= 0x1000;
		SecurityHandler securityHandler;
		try {
			securityHandler = new SecurityHandler(getTrailerable(), docId, reducedPermissions, getPassword());
		} catch (ParseException e) {
			// Fall back to the original permissions value.
			securityHandler = new SecurityHandler(getTrailerable(), docId, (int) rawPermissions, getPassword());
		}
		// The options record the reduced value even when the handler was built from the raw value.
		setOptions(new CryptoPermissions(reducedPermissions));
		return securityHandler;
	}

	@Override
	public void setEnabled(boolean enabled) {
		setDecryptionHandler(enabled ? buildSecurityHandler() : null);
	}

}
