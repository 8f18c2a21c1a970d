/*
 * Holds RAR VM state: eight registers, memory, pos with its limit blockEnd, and a step budget. As
 * a ByteReader it decodes values and operands from its own bit stream. readBits, readOperandValue,
 * readByteAt, writeIntAt and copyToMemory work on memory, which starts null and must be assigned
 * before they run. Within this class only setPosition changes pos and stepsLeft.
 */
package app.rar.vm;

import app.exchange.ByteArrayUtil;
import app.io.ByteReader;

import com.github.junrar.unpack.vm.VMOpType;

import java.util.Vector;

/**
 * RAR的VM类-（虚似机器）
 *
 */
public final class RarVm extends ByteReader {

    //虚拟机内存大小
    static final int VM_MEMSIZE = 0x40000;
    //寄存器组
    public final int[] registers = new int[8];
    public int pos;
    public int blockType;
    public int stepsLeft = 25000000;
    //内存
    public byte[] memory = null;
    public int blockEnd;

    public RarVm() {
        super((byte) 0, 2);
    }

    /**
     * 字节流-读取变长数值
     *
     * @param byteReader 字节流
     * @return 数值
     */
    public static int readVmValue(final ByteReader byteReader) {
        //读取二字节
        int value = byteReader.getBits();
        //最高两位决定数值的编码长度
        switch (value & 0xc000) {
            // The top two bits of the 16-bit window pick the width, and addBits consumes only the
            // bits used. Prefix 00 returns bits 13..10, so window 0x2C00 returns 11.
            case 0:
                byteReader.addBits(6);
                //4bit数值
                return (value >>> 10) & 0xf;
            case 0x4000:
                // Four zero bits after prefix 01 mark a negative byte: window 0x4004 gives
                // 0xffffff01, which is -255. Otherwise bits 13..6 give a value from 0 to 255.
                if ((value & 0x3c00) == 0) {
                    byteReader.addBits(14);
                    //8bit负数
                    return 0xffffff00 | ((value >>> 2) & 0xff);
                } else {
                    byteReader.addBits(10);
                    return (value >>> 6) & 0xff;
                }
            // Prefix 10 takes the next window as the value; prefix 11 joins two windows, high half
            // first.
            case 0x8000:
                //16bit数值
                byteReader.addBits(2);
                int shortValue = byteReader.getBits();
                byteReader.addBits(16);
                return shortValue;
            default:
                //32bit数值
                byteReader.addBits(2);
                int result = byteReader.getBits() << 16;
                byteReader.addBits(16);
                result |= byteReader.getBits();
                byteReader.addBits(16);
                return result;
        }
    }

    /**
     * 按低字节在前的顺序把int写入Vector的四个位置
     *
     * @param vector 目标
     * @param index  起始位置
     * @param value  写入的值
     */
    public static void putIntToVector(Vector vector, int index, int value) {
        // Writes the low byte first into slots that must already exist, since Vector.set throws at
        // or past the vector's size. For example, 0x12345678 gives 0x78, 0x56, 0x34, 0x12.
        vector.set(index, (byte) (value & 0xff));
        vector.set(index + 1, (byte) ((value >>> 8) & 0xff));
        vector.set(index + 2, (byte) ((value >>> 16) & 0xff));
        vector.set(index + 3, (byte) ((value >>> 24) & 0xff));
    }

    /**
     * 字节读取-解析操作数
     *
     * @param op    操作数
     * @param byte_ 是否为字节模式
     */
    public void readOperand(final VmOperand op, final boolean byte_) {
        // Bit 15 set means a register, held in 4 bits. Bits 15 and 14 both clear mean an
        // immediate: 10 bits in byte mode, or else 2 prefix bits followed by readVmValue. Prefix
        // 01 means a memory operand.
        final int data = getBits();
        if ((data & 0x8000) != 0) {
            //寄存器操作数
            op.type = VMOpType.VM_OPREG;
            //12-14bit 最大为 0x7
            op.value = (data >>> 12) & 7;
            op.base = op.value;
            addBits(4);
        } else if ((data & 0xc000) == 0) {
            //立即数
            op.type = VMOpType.VM_OPINT;
            if (byte_) {
                //6-13bit int数值
                op.value = (data >>> 6) & 0xff;
                addBits(10);
            } else {
                addBits(2);
                op.value = readVmValue(this);
            }
        } else {
            op.type = VMOpType.VM_OPREGMEM;
            //13bit
            if ((data & 0x2000) == 0) {
                // With bit 13 clear, the register comes from bits 12..10 and the offset is 0,
                // using 6 bits.
                op.value = (data >>> 10) & 7;
                op.base = op.value;
                op.offset = 0;
                addBits(6);
            } else {
                // With bit 12 clear, bits 11..9 name the base register after 7 bits; with bit 12
                // set, value becomes 0 after 4 bits. In both cases the offset follows as a
                // variable-length value.
                if ((data & 0x1000) == 0) {
                    op.value = (data >>> 9) & 7;
                    op.base = op.value;
                    addBits(7);
                } else {
                    addBits(4);
                    op.value = 0;
                }
                op.offset = readVmValue(this);
            }
        }
    }

    /**
     * 从内存读取指定位数的数据
     *
     * @param index   内存偏移
     * @param bitPos  偏移位数
     * @param bitLen  获取大小
     * @return int数据内容
     */
    public int readBits(final int index, final int bitPos, final int bitLen) {
        // Assembles four bytes from memory[index + bitPos / 8] low byte first, drops bitPos & 7
        // bits and keeps bitLen bits. For example, bitPos 10 and bitLen 5 shift by 2 and mask with
        // 0x1f. bitLen 0 gives a shift of 32, which Java treats as 0, so all 32 bits are kept.
        int bytePos = bitPos / 8;
        //读取4个字节-每个1字节-int
        final int v1 = memory[index + bytePos] & 0xff;
        final int v2 = memory[index + bytePos + 1] & 0xff;
        final int v3 = memory[index + bytePos + 2] & 0xff;
        final int v4 = memory[index + bytePos + 3] & 0xff;
        //int结合
        int value = v1 | (v2 << 8) | (v3 << 16) | (v4 << 24);
        //取得字节中数据-bitPos 取bitLen bit
        value >>>= (bitPos & 7);
        //mask
        int mask = -1 >>> (32 - bitLen);
        return value & mask;
    }


    /**
     * 按操作数读取内存中的int值
     *
     * @return 内存中的值
     */
    public int readOperandValue(final VmOperand operand) {
        if (operand.getType() == VMOpType.VM_OPREGMEM) {
            // VM_MEMSIZE is a power of two, so the mask wraps the address: base 0x3fffe plus
            // offset 4 reads at 2. Other operand types read at base with no wrap.
            return ByteArrayUtil.readInt((operand.base + operand.offset) & (VM_MEMSIZE - 1), memory);
        }
        return ByteArrayUtil.readInt(operand.base, memory);
    }

    /**
     * 写入一个字节或int
     *
     * @param index      指定内存偏移
     * @param mem        目标数组
     * @param value      写入的值
     * @param byteMode   是否为字节模式
     */
    public void writeIntAt(int index, final byte[] mem, final int value, final boolean byteMode) {
        // Byte mode keeps the low 8 bits either way. Int mode uses ByteArrayUtil for memory but
        // writes other arrays most significant byte first.
        if (byteMode) {
            if (memory == mem) {
                mem[index] = (byte) value;
            } else {
                mem[index] = (byte) ((value) & 0xff);
            }
        } else {
            if (memory == mem) {
                ByteArrayUtil.writeInt(mem, index, value);
            } else {
                mem[index] = (byte) ((value >>> 24) & 0xff);
                mem[index + 1] = (byte) ((value >>> 16) & 0xff);
                mem[index + 2] = (byte) ((value >>> 8) & 0xff);
                mem[index + 3] = (byte) (value & 0xff);
            }
        }
    }

    /**
     * 从指定偏移读取一个字节或四个字节
     *
     * @param index      指定偏移
     * @param mem        源数组
     * @param byteMode   是否为字节模式
     * @return 取得值
     */
    public int readByteAt(int index, final byte[] mem, final boolean byteMode) {
        // Byte mode returns memory bytes signed, from -128 to 127, but bytes of other arrays as 0
        // to 255. Int mode reads other arrays most significant byte first, matching writeIntAt.
        if (byteMode) {
            if (memory == mem) {
                //直接获取-带符号
                return mem[index];
            }
            return mem[index] & 0xff;
        } else {
            if (memory == mem) {
                return ByteArrayUtil.readInt(index, mem);
            }
            int value = ((mem[index] & 0xff) << 8)
                    | (mem[index + 1] & 0xff);
            value = (value << 8) | (mem[index + 2] & 0xff);
            return (value << 8) | (mem[index + 3] & 0xff);
        }
    }

    /**
     * 把数组内容拷贝到虚拟机内存
     *
     * @param idx    起始拷贝位置
     * @param mem    源数组
     * @param index  源偏移
     * @param length 拷贝长度
     */
    public void copyToMemory(final int idx, final byte[] mem, final int index, final int length) {
        // Copies only for idx from 0 to VM_MEMSIZE - 1 and index of 0 or more. The count is capped
        // by the source bytes left, by length and by memory's end. For example, with a
        // 0x40000-byte memory, idx 0x3fff0, length 100 and enough source bytes, 16 bytes are
        // copied.
        if (idx >= 0 && idx < VM_MEMSIZE && index >= 0) {
            for (int i = 0, n = Math.min(mem.length - index, length); i < n && VM_MEMSIZE - idx >= i && idx + i < memory.length; i++) {
                memory[idx + i] = mem[index + i];
            }
        }
    }

    /**
     * 设置偏移
     *
     * @param position 偏移位置
     */
    public void setPosition(int position) {
        // A move at or past blockEnd costs nothing. Otherwise a step is spent before the check, so
        // the call that brings stepsLeft to 0 is already refused.
        if(position>=blockEnd) {
            return;
        }
        if(--stepsLeft<=0) {
            return;
        }
        pos=position;
    }
}
