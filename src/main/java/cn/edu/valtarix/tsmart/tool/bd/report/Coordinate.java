/*
 * Holds a line/offset pair that the Simple XML framework binds to the line and offset attributes,
 * with value semantics so coordinates with the same numbers compare and hash alike.
 */
package cn.edu.valtarix.tsmart.tool.bd.report;

import java.util.Objects;

import org.simpleframework.xml.Attribute;

public class Coordinate {
  @Attribute(name = "line")
  private int lineNumber;
  @Attribute(name = "offset")
  private int offset;

  /**
   * The no-argument constructor lets the XML framework build an instance before it fills the
   * annotated fields.
   */
  public Coordinate() {
  }

  public Coordinate(int pLineNumber, int pOffset) {
    lineNumber = pLineNumber;
    offset = pOffset;
  }

  public int getLineNumber() {
    return lineNumber;
  }

  public int getOffset() {
    return offset;
  }

  @Override
  public String toString() {
    return String.format("(%d,%d)", lineNumber, offset);
  }

  @Override
  public int hashCode() {
    final int prime = 31;
    int result = 1;
    // Example: (3,7) hashes to 31*(31*1+3)+7 = 31*34+7 = 1061.
    result = prime * result + lineNumber;
    result = prime * result + offset;
    return result;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) return true;
    if (obj == null) return false;
    if (getClass() != obj.getClass()) return false;
    Coordinate that = (Coordinate) obj;
    if (Objects.equals(this.lineNumber, that.lineNumber) && Objects.equals(this.offset, that.offset))
      return true;
    return false;
  }

}
