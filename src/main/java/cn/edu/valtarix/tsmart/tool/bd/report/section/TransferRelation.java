package cn.edu.valtarix.tsmart.tool.bd.report.section;

import cn.edu.valtarix.tsmart.tool.bd.report.orientation.Area;

import java.util.Objects;

import org.simpleframework.xml.Element;

/**
 * One step of the witness, from one area to the next, each serialized as a nested element.
 */
public class TransferRelation extends AbstractSection {
  @Element
  private Area from;
  @Element
  private Area to;

  /**
   * Lets the XML framework create an instance and fill the fields when reading.
   */
  public TransferRelation() {
  }

  public TransferRelation(Area pFrom, Area pTo) {
    from = pFrom;
    to = pTo;
  }

  public Area getFrom() {
    return from;
  }

  public Area getTo() {
    return to;
  }

  /**
   * Both areas must be non-null. For example "a.c:main--(3,0)-(5,12) -> a.c:f--(9,1)-(9,20)".
   */
  @Override
  public String toString() {
    return from.toString() + " -> " + to.toString();
  }

  @Override
  public int hashCode() {
    final int prime = 31;
    int result = 1;
    result = prime * result + ((from == null) ? 0 : from.hashCode());
    result = prime * result + ((to == null) ? 0 : to.hashCode());
    return result;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) return true;
    if (obj == null) return false;
    if (getClass() != obj.getClass()) return false;
    TransferRelation that = (TransferRelation) obj;
    if (Objects.equals(this.from, that.from) && Objects.equals(this.to, that.to))
      return true;
    return false;
  }

}
