package app.pool4;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The bitmaps still to allocate, by request, handed out one request at a time in turn.
 */
public final class WeightedRoundRobin {

    public final Map<BitmapRequest, Integer> countsLeft;
    public final List<BitmapRequest> requests = new ArrayList<>();
    public int remaining;
    public int index;

    public WeightedRoundRobin(Map<BitmapRequest, Integer> counts) {
        // The caller's map is held, not copied, and remove decrements and deletes its entries.
        this.countsLeft = counts;
        for (Map.Entry<BitmapRequest, Integer> entry : counts.entrySet()) {
            // A request whose share is below one bitmap gets none.
            if (entry.getValue() > 0) {
                requests.add(entry.getKey());
                remaining += entry.getValue();
            }
        }
    }

    public boolean isEmpty() {
        return remaining == 0;
    }

    /** Returns the next request in turn and counts one of its bitmaps as taken. */
    public BitmapRequest remove() {
        // The caller must check isEmpty first, because get throws when the list is empty.
        BitmapRequest request = requests.get(index);
        int left = countsLeft.get(request) - 1;
        if (left == 0) {
            countsLeft.remove(request);
            // Removing shifts the next request into index, so index is not advanced.
            requests.remove(index);
        } else {
            countsLeft.put(request, left);
            index++;
        }
        remaining--;
        // index wraps to the first request after the last. Example: counts A=2 and B=1 give A, B,
        // A.
        if (index >= requests.size()) {
            index = 0;
        }
        return request;
    }
}
