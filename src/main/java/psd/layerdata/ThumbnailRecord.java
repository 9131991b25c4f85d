/*
 * Empty final record type under ExtraBase with no state.
 */
package psd.layerdata;

public final class ThumbnailRecord extends ExtraBase
{
}
