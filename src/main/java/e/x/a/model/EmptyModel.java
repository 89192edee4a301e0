package e.x.a.model;

/**
 * Empty model for an empty object.
 */
public class EmptyModel {
}
