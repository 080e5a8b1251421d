/*
 * A class with no state whose only instance is the public constant.
 */
package app.common;

public final class SingletonHolder {
  public static final SingletonHolder instance = new SingletonHolder();

  private SingletonHolder() {
  }
}
