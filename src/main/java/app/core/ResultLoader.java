package app.core;

/** Loads a result again. */
public interface ResultLoader {
    void load();
}
