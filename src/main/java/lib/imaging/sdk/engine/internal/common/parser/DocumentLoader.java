package lib.imaging.sdk.engine.internal.common.parser;

import lib.imaging.sdk.engine.internal.common.state.ParseState;

/**
 * The engine's loader contract: decodes document data and configures the parse state.
 */
public interface DocumentLoader {
  String decode(byte[] buffer, int length, String encryptionData, boolean[] isEncrypted);

  String decodeText(byte[] buffer, String encryptionData);

  void configure(ParseState args);
}
