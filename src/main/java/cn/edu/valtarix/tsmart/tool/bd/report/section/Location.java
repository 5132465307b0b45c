/*
 * Wraps a single Area as a witness section, so that its text, hash and equality all come from that
 * area alone.
 */
package cn.edu.valtarix.tsmart.tool.bd.report.section;

import cn.edu.valtarix.tsmart.tool.bd.report.orientation.Area;

import java.util.Objects;

import org.simpleframework.xml.Element;

/**
 * One place in the witness, serialized as a nested "area" element.
 */
public class Location extends AbstractSection {
  @Element
  private Area area;

  public Location() {
  }

  public Location(Area pArea) {
    area = pArea;
  }

  public Area getArea() {
    return area;
  }

  /**
   * The area's text, such as "a.c:main--(3,0)-(5,12)".
   */
  @Override
  public String toString() {
    // The area must be non-null here, whereas hashCode and equals also accept a null area.
    return area.toString();
  }

  @Override
  public int hashCode() {
    final int prime = 31;
    int result = 1;
    // A null area hashes to 0, and two Locations without an area compare equal.
    result = prime * result + ((area == null) ? 0 : area.hashCode());
    return result;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) return true;
    if (obj == null) return false;
    if (getClass() != obj.getClass()) return false;
    Location that = (Location) obj;
    if (Objects.equals(this.area, that.area))
      return true;
    return false;
  }

}
