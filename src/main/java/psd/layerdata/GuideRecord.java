/*
 * Empty final record type under ExtraBase with no state.
 */
package psd.layerdata;

public final class GuideRecord extends ExtraBase
{
}
