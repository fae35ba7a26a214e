// saving.SaveScope: Compose runtime's SaverScope (whether a value can be saved), under the name the first commit's grid saver (DimensionsLambda) takes.
package saving;

public interface SaveScope {
    boolean canBeSaved(Object value);
}
