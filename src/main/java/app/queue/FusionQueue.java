package app.queue;

import ef.b_2;

/**
 * Joins b_2 with the plain queue operations and adds an int-based fusion request.
 */
public interface FusionQueue extends b_2, SimpleQueue {
    int requestFusion(int mode);
}
