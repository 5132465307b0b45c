/*
 * Describes a span inside one function of one file, from a start coordinate to an end coordinate,
 * each written as a nested XML element. Equality and hashing use the file, the function and both
 * coordinates, so two areas match only when all four agree.
 */
package cn.edu.valtarix.tsmart.tool.bd.report.orientation;

import cn.edu.valtarix.tsmart.tool.bd.report.Coordinate;

import java.util.Objects;

import org.simpleframework.xml.Element;

public class Area extends AbstractOrientation {
  @Element
  protected Coordinate startCoordinate;
  @Element
  protected Coordinate endCoordinate;

  /**
   * Needed by the XML framework, which fills the fields after construction.
   */
  public Area() {

  }

  public Area(String pFile, String pFunction, Coordinate pStartCoordinate,
      Coordinate pEndCoordinate) {
    file = pFile;
    function = pFunction;
    startCoordinate = pStartCoordinate;
    endCoordinate = pEndCoordinate;
  }

  public Coordinate getStartCoordinate() {
    return startCoordinate;
  }

  public Coordinate getEndCoordinate() {
    return endCoordinate;
  }

  @Override
  public String toString() {
    // Example: file a.c, function f, from (3,1) to (5,8) prints a.c:f--(3,1)-(5,8); both
    // coordinates must be non-null here.
    return String.format("%s:%s--(%d,%d)-(%d,%d)", file, function, startCoordinate.getLineNumber(),
        startCoordinate.getOffset(), endCoordinate.getLineNumber(), endCoordinate.getOffset());
  }

  @Override
  public int hashCode() {
    final int prime = 31;
    int result = 1;
    result = prime * result + ((file == null) ? 0 : file.hashCode());
    result = prime * result + ((function == null) ? 0 : function.hashCode());
    // Delegates to Coordinate.hashCode, which mixes the line and the offset.
    result = prime * result + ((startCoordinate == null) ? 0 : startCoordinate.hashCode());
    result = prime * result + ((endCoordinate == null) ? 0 : endCoordinate.hashCode());
    return result;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) return true;
    if (obj == null) return false;
    if (getClass() != obj.getClass()) return false;
    Area that = (Area) obj;
    if (Objects.equals(this.file, that.file) && Objects.equals(this.function, that.function)
        && Objects.equals(this.startCoordinate, that.startCoordinate)
        && Objects.equals(this.endCoordinate, that.endCoordinate))
      return true;
    return false;
  }

}
