/*
 * Serves as the XML root that ties one analysis run together: the list of info entries, the
 * project path, running time, total line count and the fault results. Building a Report numbers
 * its fault results in place by index, so the ids written to XML follow list order. Equality and
 * hashing cover every field.
 */
package cn.edu.valtarix.tsmart.tool.bd.report;

import java.util.List;
import java.util.Objects;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root
public class Report {
  @ElementList
  private List<WeaknessInfo> weaknesses;
  @Element
  private String projectPath;
  @Element
  private long runningTime;
  @Element
  private int totalLines;
  @ElementList
  private List<FaultResult> faultResults;

  /**
   * The empty constructor lets the XML framework build an instance before it fills the fields.
   */
  public Report() {
  }

  public Report(List<WeaknessInfo> pWeakness, String pProjectPath, long pRunningTime,
      int pTotalLines, List<FaultResult> pFaultResults) {
    weaknesses = pWeakness;
    projectPath = pProjectPath;
    runningTime = pRunningTime;
    totalLines = pTotalLines;
    faultResults = pFaultResults;

    // Sets each result's id to its index, so the third result gets id 2; this changes the caller's
    // FaultResult objects, and the list must not be null.
    for (int i = 0; i < faultResults.size(); ++i) {
      faultResults.get(i).setId(i);
    }
  }

  public List<WeaknessInfo> getWeakness() {
    return weaknesses;
  }

  public String getProjectPath() {
    return projectPath;
  }

  public long getRunnintTime() {
    return runningTime;
  }

  public int getTotalLines() {
    return totalLines;
  }

  public List<FaultResult> getFaultResults() {
    return faultResults;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("[weaknesses: " + weaknesses.toString() + "]");
    sb.append("[projectPath: " + projectPath + "]");
    sb.append("[runningTime: " + runningTime + "]");
    sb.append("[totalLine: " + totalLines + "]");
    sb.append("[faultResults: " + faultResults.toString() + "]");
    return sb.toString();
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) return true;
    if (obj == null) return false;
    if (getClass() != obj.getClass()) return false;
    Report that = (Report) obj;
    if (Objects.equals(this.weaknesses, that.weaknesses)
        && Objects.equals(this.projectPath, that.projectPath)
        && Objects.equals(this.runningTime, that.runningTime)
        && Objects.equals(this.totalLines, that.totalLines)
        && Objects.equals(this.faultResults, that.faultResults))
      return true;
    return false;
  }

  @Override
  public int hashCode() {
    final int prime = 31;
    int result = 1;
    result = prime * result + ((weaknesses == null) ? 0 : weaknesses.hashCode());
    result = prime * result + ((projectPath == null) ? 0 : projectPath.hashCode());
    // The long running time is added before the int cast, so the high-order bits of the sum are
    // dropped.
    result = (int) (prime * result + runningTime);
    result = prime * result + totalLines;
    result = prime * result + ((faultResults == null) ? 0 : faultResults.hashCode());
    return result;
  }
}
