/*
 * Models one reported fault as the Simple XML framework writes it: severity, confidence, a label
 * string and an id become attributes, and the witness list is written inline as a mix of location
 * and transfer elements. The id starts at -1 and is later set by the owning Report, which numbers
 * results by position. Equality and hashing cover severity, confidence, label and witness but
 * leave out the id, so the same fault compares equal whatever number it was given.
 */
package cn.edu.valtarix.tsmart.tool.bd.report;

import cn.edu.valtarix.tsmart.tool.bd.report.section.AbstractSection;
import cn.edu.valtarix.tsmart.tool.bd.report.section.Location;
import cn.edu.valtarix.tsmart.tool.bd.report.section.TransferRelation;

import java.util.List;
import java.util.Objects;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.ElementListUnion;

public class FaultResult {
  @Attribute
  private int id;
  @Attribute
  private Severity severity;
  @Attribute
  private Confidence confidence;
  @Attribute
  private String weakness;
  /**
   * The union picks the element name by concrete type: Location entries become location elements
   * and TransferRelation entries become transfer elements, kept in list order.
   */
  @ElementListUnion({@ElementList(entry = "location", inline = true, type = Location.class),
      @ElementList(entry = "transfer", inline = true, type = TransferRelation.class)})
  private List<AbstractSection> witness;

  public enum Confidence {
    MAY, MUST
  }

  public enum Severity {
    STYLE, WARNING, ERROR
  }

  public FaultResult() {
  }

  public FaultResult(Severity pSeverity, Confidence pConfidence, String pWeakness,
      List<AbstractSection> pList) {
    // -1 marks a result not yet numbered; the Report constructor overwrites it with the list
    // index.
    id = -1;
    severity = pSeverity;
    confidence = pConfidence;
    weakness = pWeakness;
    witness = pList;
  }

  public int getId() {
    return id;
  }

  public Severity getSeverity() {
    return severity;
  }

  public Confidence getConfidence() {
    return confidence;
  }

  public String getWeakness() {
    return weakness;
  }

  public List<AbstractSection> getWitness() {
    return witness;
  }

  public void setId(int pId) {
    id = pId;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // Output looks like [ERROR][MUST][label][list: a, b], and the list part is left out when the
    // witness is null.
    sb.append("[" + severity.toString() + "]");
    sb.append("[" + confidence.toString() + "]");
    sb.append("[" + weakness + "]");
    if (witness != null) {
      sb.append("[list: ");
      for (int i = 0; i < witness.size(); i++) {
        sb.append(witness.get(i).toString());
        if (i != witness.size() - 1) {
          sb.append(", ");
        }
      }
      sb.append("]");
    }
    return sb.toString();
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) return true;
    if (obj == null) return false;
    if (getClass() != obj.getClass()) return false;
    FaultResult that = (FaultResult) obj;
    if (Objects.equals(this.severity, that.severity)
        && Objects.equals(this.confidence, that.getConfidence())
        && Objects.equals(this.weakness, that.weakness) && Objects.equals(this.witness, that.witness))
      return true;
    return false;
  }

  @Override
  public int hashCode() {
    final int prime = 31;
    int result = 1;
    result = prime * result + ((severity == null) ? 0 : severity.hashCode());
    result = prime * result + ((confidence == null) ? 0 : confidence.hashCode());
    result = prime * result + ((weakness == null) ? 0 : weakness.hashCode());
    result = prime * result + ((witness == null) ? 0 : witness.hashCode());
    return result;
  }

}
