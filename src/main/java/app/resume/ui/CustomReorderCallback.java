/*
 * Drag-reorder callback for custom section entries that moves one item within the given list, then
 * tells the host's custom adapter so the rows follow.
 */
package app.resume.ui;

import java.util.ArrayList;

import app.download.TouchActionListener;
import resume.overleaf.models3.Custom_Detail;

public final class CustomReorderCallback implements TouchActionListener {
    public final ResumeDetailAdapter host;
    public final ArrayList<Custom_Detail> list;
    public CustomReorderCallback(ResumeDetailAdapter host, ArrayList<Custom_Detail> list) {
        this.host = host;
        this.list = list;
    }

    @Override
    public void onItemMoved(int fromPosition, int toPosition) {
        // Remove then insert shifts the entries in between, so moving 0 to 2 in [A,B,C] gives
        // [B,C,A].
        this.list.add(toPosition, this.list.remove(fromPosition));
        host.customAdapter.notifyItemMoved(fromPosition, toPosition);
    }

    @Override
    public void onClear() {
    }
}
