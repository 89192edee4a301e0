/*
 * Four interaction kinds: collecting and liking, each with its cancelling counterpart.
 */
package app.ui.resource.ids;

public enum InteractionType {
    COLLECT,

    CANCEL_COLLECT,

    LIKE,

    CANCEL_LIKE,
}
