/*
 * Three event priority levels; Event's factories use VERY_LOW and HIGHEST.
 */
package app.event;

public enum Priority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
