// Stand-in for the Facebook core SDK's on-device ModelManager loader (renamed); the models are not rebuilt.
package loading;

/** Loads the on-device models. */
public enum ModelLoader {
    INSTANCE
}
