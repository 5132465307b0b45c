/*
 * Holds the file and function elements shared by source positions; each subclass must supply its
 * own toString.
 */
package cn.edu.valtarix.tsmart.tool.bd.report.orientation;

import org.simpleframework.xml.Element;

public abstract class AbstractOrientation {
  @Element
  protected String file;
  @Element
  protected String function;

  public String getFile() {
    return file;
  }

  public String getFunction() {
    return function;
  }

  @Override
  public abstract String toString();

}
