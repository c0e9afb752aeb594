/*
 * Receives each drag step as adapter positions, then one call when the drag ends.
 */
package app.download;

public interface TouchActionListener {
    void onItemMoved(int from, int to);
    void onClear();
}
