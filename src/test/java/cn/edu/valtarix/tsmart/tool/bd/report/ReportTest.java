/*
 * Checks the report model through one shared fixture: report() builds two results of the same
 * weakness whose witnesses hold the same two areas in opposite orders, and each test inspects it a
 * different way. The tests check that a lone result has id -1 while the report numbers its results
 * 0 and 1 in list order, that an XML round trip gives an equal object with the same hash, that
 * toString prints every section in brackets and leaves out a null witness, and that equality
 * ignores the id but depends on witness order.
 */
package cn.edu.valtarix.tsmart.tool.bd.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import cn.edu.valtarix.tsmart.tool.bd.report.FaultResult.Confidence;
import cn.edu.valtarix.tsmart.tool.bd.report.FaultResult.Severity;
import cn.edu.valtarix.tsmart.tool.bd.report.orientation.Area;
import cn.edu.valtarix.tsmart.tool.bd.report.section.AbstractSection;
import cn.edu.valtarix.tsmart.tool.bd.report.section.Location;
import cn.edu.valtarix.tsmart.tool.bd.report.section.TransferRelation;

import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.simpleframework.xml.core.Persister;

public class ReportTest {
  /**
   * Two areas in one file used as both ends of transfers; their text forms appear in the expected
   * strings below.
   */
  private final Area main = new Area("a.c", "main", new Coordinate(3, 0), new Coordinate(5, 12));
  private final Area f = new Area("a.c", "f", new Coordinate(9, 1), new Coordinate(9, 20));

  /**
   * Copies the sections into an ArrayList, so each witness is its own resizable list rather than
   * the fixed-size view Arrays.asList returns.
   */
  private List<AbstractSection> witness(AbstractSection... pSections) {
    return new ArrayList<>(Arrays.asList(pSections));
  }

  /**
   * Each call builds new objects, so a result taken from one report can be compared with
   * separately built instances.
   */
  private Report report() {
    FaultResult first = new FaultResult(Severity.ERROR, Confidence.MUST, "NPD",
        witness(new Location(main), new TransferRelation(main, f)));
    FaultResult second = new FaultResult(Severity.WARNING, Confidence.MAY, "NPD",
        witness(new TransferRelation(f, main), new Location(f)));
    // 5000000000 is above Integer.MAX_VALUE, so the text check also shows the running time printed
    // as a full long.
    return new Report(new ArrayList<>(Arrays.asList(new WeaknessInfo("NPD", "null pointer dereference"))),
        "/src/p", 5000000000L, 42, new ArrayList<>(Arrays.asList(first, second)));
  }

  @Test
  public void reportNumbersItsResults() {
    // Built outside any report, this result keeps id -1; the report then numbers its results by
    // position.
    FaultResult alone = new FaultResult(Severity.STYLE, Confidence.MAY, "NPD", null);
    assertEquals(-1, alone.getId());
    Report report = report();
    assertEquals(0, report.getFaultResults().get(0).getId());
    assertEquals(1, report.getFaultResults().get(1).getId());
  }

  @Test
  public void xmlRoundTripKeepsEverything() throws Exception {
    Report report = report();
    StringWriter xml = new StringWriter();
    new Persister().write(report, xml);
    // (?s) lets .* span line breaks; the pattern requires a faultResult element with attributes
    // whose first child is location, with a transfer element later.
    assertTrue(xml.toString().matches("(?s).*<faultResult [^>]*>\\s*<location>.*<transfer>.*"));
    Report back = new Persister().read(Report.class, xml.toString());
    assertEquals(report, back);
    assertEquals(report.hashCode(), back.hashCode());
  }

  @Test
  public void textShowsEverySectionAndLeavesOutANullWitness() {
    assertEquals("[weaknesses: [NPD: null pointer dereference]][projectPath: /src/p]"
        + "[runningTime: 5000000000][totalLine: 42][faultResults: "
        + "[[ERROR][MUST][NPD][list: a.c:main--(3,0)-(5,12), "
        + "a.c:main--(3,0)-(5,12) -> a.c:f--(9,1)-(9,20)], "
        + "[WARNING][MAY][NPD][list: a.c:f--(9,1)-(9,20) -> a.c:main--(3,0)-(5,12), "
        + "a.c:f--(9,1)-(9,20)]]]", report().toString());
    assertEquals("[STYLE][MAY][NPD]",
        new FaultResult(Severity.STYLE, Confidence.MAY, "NPD", null).toString());
  }

  @Test
  public void equalityIgnoresIdAndKeepsWitnessOrder() {
    FaultResult numbered = report().getFaultResults().get(1);
    FaultResult alone = new FaultResult(Severity.WARNING, Confidence.MAY, "NPD",
        witness(new TransferRelation(f, main), new Location(f)));
    // numbered has id 1 from the report and alone keeps -1, so these pass only if equals and
    // hashCode leave the id out.
    assertEquals(numbered, alone);
    assertEquals(numbered.hashCode(), alone.hashCode());
    FaultResult reordered = new FaultResult(Severity.WARNING, Confidence.MAY, "NPD",
        witness(new Location(f), new TransferRelation(f, main)));
    // Same two sections swapped: witness lists compare in order, so the results differ.
    assertNotEquals(numbered, reordered);
  }
}
