package app.core;

import java.util.List;

/**
 * Gives the ids of the labels put on a chat.
 */
public interface LabelSource {
    List<Long> labelsFor(ChatKey chat);
}
