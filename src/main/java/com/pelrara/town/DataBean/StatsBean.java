/*
 * Carries one record's statistics: a boxed recordId plus 32 long counters, statB through statZ and
 * statCapA through statCapG. Every field has a plain getter and setter that store and return the
 * value unchanged, with no checks, derived values or links between fields. The full constructor
 * fills all fields in one call; the no-arg one leaves recordId null and every counter 0, so
 * callers that fill by setters must set each counter they need.
 */
package com.pelrara.town.DataBean;

public class StatsBean {
    /**
     * Boxed, so an unassigned record is null, distinct from a real id of 0; the lettered counters
     * that follow start at B, not A.
     */
    Long recordId;

    /**
     * First of 25 counters named by the letters B to Z; fields are package-private, so
     * same-package code can read or write them without the accessors.
     */
    long statB;
    long statC;
    long statD;
    long statE;
    long statF;
    long statG;
    long statH;
    long statI;
    long statJ;
    long statK;
    long statL;
    long statM;
    long statN;
    long statO;
    long statP;
    long statQ;
    long statR;
    long statS;
    long statT;
    long statU;
    long statV;
    long statW;
    long statX;
    long statY;
    long statZ;
    /**
     * Second group of seven counters, CapA to CapG, declared after statZ; the constructor takes
     * them last in this same order.
     */
    long statCapA;
    long statCapB;
    long statCapC;
    long statCapD;
    long statCapE;
    long statCapF;
    long statCapG;

    /**
     * Accessors below are not in field order: they interleave both groups, so locate a getter or
     * setter by name, not by position. Each pair reads and writes one field directly.
     */
    public long getStatCapD() {
        return statCapD;
    }

    public void setStatCapD(long statCapD) {
        this.statCapD = statCapD;
    }

    public long getStatZ() {
        return statZ;
    }

    public void setStatZ(long statZ) {
        this.statZ = statZ;
    }

    public long getStatV() {
        return statV;
    }

    public void setStatV(long statV) {
        this.statV = statV;
    }

    public long getStatR() {
        return statR;
    }

    public void setStatR(long statR) {
        this.statR = statR;
    }

    public long getStatN() {
        return statN;
    }

    public void setStatN(long statN) {
        this.statN = statN;
    }

    public long getStatJ() {
        return statJ;
    }

    public void setStatJ(long statJ) {
        this.statJ = statJ;
    }

    public long getStatF() {
        return statF;
    }

    public void setStatF(long statF) {
        this.statF = statF;
    }

    public long getStatB() {
        return statB;
    }

    public void setStatB(long statB) {
        this.statB = statB;
    }

    /**
     * Returns the boxed id, which may be null; unboxing it into a long on a bean built with the
     * no-arg constructor throws NullPointerException.
     */
    public Long getRecordId() {
        return recordId;
    }

    public void setRecordId(Long recordId) {
        this.recordId = recordId;
    }

    public long getStatCapF() {
        return statCapF;
    }

    public void setStatCapF(long statCapF) {
        this.statCapF = statCapF;
    }

    public long getStatCapE() {
        return statCapE;
    }

    public void setStatCapE(long statCapE) {
        this.statCapE = statCapE;
    }

    public long getStatCapB() {
        return statCapB;
    }

    public void setStatCapB(long statCapB) {
        this.statCapB = statCapB;
    }

    public long getStatCapA() {
        return statCapA;
    }

    public void setStatCapA(long statCapA) {
        this.statCapA = statCapA;
    }

    public long getStatX() {
        return statX;
    }

    public void setStatX(long statX) {
        this.statX = statX;
    }

    public long getStatW() {
        return statW;
    }

    public void setStatW(long statW) {
        this.statW = statW;
    }

    public long getStatT() {
        return statT;
    }

    public void setStatT(long statT) {
        this.statT = statT;
    }

    public long getStatS() {
        return statS;
    }

    public void setStatS(long statS) {
        this.statS = statS;
    }

    public long getStatP() {
        return statP;
    }

    public void setStatP(long statP) {
        this.statP = statP;
    }

    public long getStatO() {
        return statO;
    }

    public void setStatO(long statO) {
        this.statO = statO;
    }

    public long getStatL() {
        return statL;
    }

    public void setStatL(long statL) {
        this.statL = statL;
    }

    public long getStatK() {
        return statK;
    }

    public void setStatK(long statK) {
        this.statK = statK;
    }

    public long getStatH() {
        return statH;
    }

    public void setStatH(long statH) {
        this.statH = statH;
    }

    public long getStatG() {
        return statG;
    }

    public void setStatG(long statG) {
        this.statG = statG;
    }

    public long getStatD() {
        return statD;
    }

    public void setStatD(long statD) {
        this.statD = statD;
    }

    public long getStatC() {
        return statC;
    }

    public void setStatC(long statC) {
        this.statC = statC;
    }

    public long getStatCapG() {
        return statCapG;
    }

    public void setStatCapG(long statCapG) {
        this.statCapG = statCapG;
    }

    public long getStatCapC() {
        return statCapC;
    }

    public void setStatCapC(long statCapC) {
        this.statCapC = statCapC;
    }

    public long getStatY() {
        return statY;
    }

    public void setStatY(long statY) {
        this.statY = statY;
    }

    public long getStatU() {
        return statU;
    }

    public void setStatU(long statU) {
        this.statU = statU;
    }

    public long getStatQ() {
        return statQ;
    }

    public void setStatQ(long statQ) {
        this.statQ = statQ;
    }

    public long getStatM() {
        return statM;
    }

    public void setStatM(long statM) {
        this.statM = statM;
    }

    public long getStatI() {
        return statI;
    }

    public void setStatI(long statI) {
        this.statI = statI;
    }

    /**
     * Last accessor pair; with it, every one of the 32 counters and recordId has exactly one
     * getter and one setter.
     */
    public long getStatE() {
        return statE;
    }

    public void setStatE(long statE) {
        this.statE = statE;
    }

    /**
     * Takes recordId then all 32 counters positionally, letters B to Z followed by CapA to CapG;
     * since every counter is a long, an argument placed one slot early or late still compiles yet
     * stores each later value in the neighbouring field.
     */
    public StatsBean(Long recordId, long statB, long statC, long statD, long statE, long statF, long statG, long statH, long statI, long statJ, long statK, long statL, long statM, long statN, long statO, long statP, long statQ, long statR, long statS, long statT, long statU, long statV, long statW, long statX, long statY, long statZ, long statCapA, long statCapB, long statCapC, long statCapD, long statCapE, long statCapF, long statCapG) {
        this.recordId = recordId;
        this.statB = statB;
        this.statC = statC;
        this.statD = statD;
        this.statE = statE;
        this.statF = statF;
        this.statG = statG;
        this.statH = statH;
        this.statI = statI;
        this.statJ = statJ;
        this.statK = statK;
        this.statL = statL;
        this.statM = statM;
        this.statN = statN;
        this.statO = statO;
        this.statP = statP;
        this.statQ = statQ;
        this.statR = statR;
        this.statS = statS;
        this.statT = statT;
        this.statU = statU;
        this.statV = statV;
        this.statW = statW;
        this.statX = statX;
        this.statY = statY;
        this.statZ = statZ;
        this.statCapA = statCapA;
        this.statCapB = statCapB;
        this.statCapC = statCapC;
        this.statCapD = statCapD;
        this.statCapE = statCapE;
        this.statCapF = statCapF;
        this.statCapG = statCapG;
    }

    public StatsBean() {
    }
}
