package cn.edu.valtarix.tsmart.tool.bd.report;

import java.util.Objects;

import org.simpleframework.xml.Attribute;

/**
 * One kind of weakness that the analysis checked for, stored as the XML attributes "name" and
 * "description". FaultResult.weakness holds its name.
 */
public class WeaknessInfo {
  @Attribute
  private String name;
  @Attribute
  private String description;

  /**
   * Lets the XML framework create an instance and fill the fields when reading.
   */
  public WeaknessInfo() {
  }

  public WeaknessInfo(String pName, String pDescription) {
    name = pName;
    description = pDescription;
  }

  public String getName() {
    return name;
  }

  public String getDescription() {
    return description;
  }

  /**
   * For example, name NPD and description "null pointer dereference" give
   * "NPD: null pointer dereference".
   */
  @Override
  public String toString() {
    return name + ": " + description;
  }

  @Override
  public int hashCode() {
    final int prime = 31;
    int result = 1;
    result = prime * result + ((name == null) ? 0 : name.hashCode());
    result = prime * result + ((description == null) ? 0 : description.hashCode());
    return result;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) return true;
    if (obj == null) return false;
    if (getClass() != obj.getClass()) return false;
    WeaknessInfo that = (WeaknessInfo) obj;
    if (Objects.equals(this.name, that.name) && Objects.equals(this.description, that.description))
      return true;
    return false;
  }

}
