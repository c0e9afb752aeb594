// Stand-in for the Facebook core SDK's ModelManager (renamed); the on-device models are not rebuilt.
package models;

/** Manages the on-device models. */
public enum ModelManager {
    INSTANCE
}
