import java.util.List;

class CoreExtensions {
  /**
   * The items as text, with the separator between them.
   */
  public static String join(List<?> list, String separator) {
    StringBuilder joined = new StringBuilder();
    for (int i = 0; i < list.size(); i++) {
      joined.append(i > 0 ? separator : "").append(list.get(i));
    }
    return joined.toString();
  }
}
