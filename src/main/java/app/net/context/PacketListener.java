/*
 * Receives the records the packet handlers finish.
 */
package app.net.context;

import app.data.ActionData;
import app.data.PlayerInfo;
import app.data.PointData;
import app.data.StatsData;
import app.image.model.FloatRectangle;
import app.net.model.ModeInfo;

public interface PacketListener {
    void onAction(ActionData data);

    /**
     * onList and onObjectList take the same FloatRectangle type, so only the method called tells
     * the two records apart.
     */
    void onList(FloatRectangle resource);

    void onMode(ModeInfo mode);

    void onObjectList(FloatRectangle resource);

    void onPlayerInfo(PlayerInfo info);

    void onPoints(PointData points);

    void onStats(StatsData stats);
}
