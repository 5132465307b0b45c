package cn.edu.valtarix.tsmart.tool.bd.report.section;

/**
 * Base of the sections that make up a witness. Each subclass must supply its own toString.
 */
public abstract class AbstractSection {

  @Override
  public abstract String toString();

}
